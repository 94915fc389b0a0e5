;; Runs real Jetty servers on free ports: an upstream that records the request it receives, and a
;; proxy built by route-proxies from options that get-options reads out of a temp config file.
;; Requests go through clj-http to the proxy, and the tests check the rewritten path, the query,
;; the body, the signing header and the 404 for unmatched paths, in both async and sync modes.
(ns sign-aas.handler-test
  (:require [clj-http.client :as hc]
            [clojure.java.io :as io]
            [clojure.test :refer [deftest is testing]]
            [ring.adapter.jetty :refer [run-jetty]]
            [sign-aas.env :refer [get-options]]
            [sign-aas.handler :refer [route-proxies]]))

;; Port 0 lets the OS choose a port, so the real one is read back from the first connector.
(defn- port-of [server]
  (.getLocalPort (first (.getConnectors server))))

(defn- with-proxy
  "start an upstream that records what it receives and a proxy serving the routes of a config file
  written from `routes`, the way -main joins them; call (f proxy-url received)"
  [routes sync f]
  ;; The upstream slurps the body before storing the request, so the test can still read it after
  ;; the request stream is consumed.
  (let [received (atom nil)
        upstream (run-jetty (fn [req]
                              (reset! received (update req :body slurp))
                              {:status 201 :headers {"content-type" "text/plain"} :body "upstream"})
                            {:port 0 :host "127.0.0.1" :join? false})
        cfg (doto (java.io.File/createTempFile "routes" ".json") .deleteOnExit)
        target (str "http://127.0.0.1:" (port-of upstream) "/")
        _ (spit cfg (str "[" (apply str (interpose "," (map #(format % target) routes))) "]"))
        {:keys [host proxies]} (get-options [(str cfg)])
        proxy (run-jetty (route-proxies proxies)
                         {:port 0 :host host :async? (not sync) :join? false})]
    (try
      (f (str "http://localhost:" (port-of proxy)) received)
      ;; Both servers are stopped even when an assertion throws, which frees their ports.
      (finally (.stop proxy) (.stop upstream)))))

(def ^:private signed-route
  "{\"path\": \"/api/**\", \"target\": {\"url\": \"%s\", \"path\": \"/v2/**\"}, \"ak\": \"myak\", \"sk\": \"mysk\"}")

(deftest forwards-signed-request
  (doseq [sync [false true]]
    (testing (if sync "sync mode" "async mode")
      (with-proxy [signed-route] sync
        (fn [url received]
          (let [resp (hc/request {:method :post :url (str url "/api/x/y?b=2&a=1")
                                  :headers {"content-type" "text/plain"} :body "hello"})
                {:keys [request-method uri query-string headers body]} @received]
            (is (= 201 (:status resp)))
            (is (= "upstream" (:body resp)))
            (is (= [:post "/v2/x/y" "b=2&a=1" "hello"] [request-method uri query-string body]))
            ;; The header carries the ak, a timestamp, the 1800 expiry, the signed header names and
            ;; a 64-hex-digit signature.
            (is (re-matches #"bce-auth-v1/myak/[^/]+/1800/content-length;content-type;host/[0-9a-f]{64}"
                            (headers "authorization")))
            (is (= 404 (:status (hc/request {:method :get :url (str url "/other/x")}))))))))))

(deftest forwards-unsigned-without-keys
  (with-proxy ["{\"path\": \"/open/**\", \"target\": {\"url\": \"%s\"}}"] false
    (fn [url received]
      (is (= "upstream" (:body (hc/request {:method :get :url (str url "/open/z")}))))
      (is (= "/open/z" (:uri @received)))
      ;; A route without ak and sk forwards the path unchanged and adds no authorization header.
      (is (not (contains? (:headers @received) "authorization"))))))
