;; Turns proxy specs into routes that forward each incoming request to a configured target.
;; `route-proxies` makes one route per spec. Each route's handler rebuilds the URL and `host`
;; header for the target, may add a signed `authorization` header, drops `content-length` and sends
;; the request with clj-http, either blocking or async. `:throw-exceptions false` returns error
;; responses to the caller instead of throwing.
(ns sign-aas.handler
  (:require [clj-http.client :as hc]
            [clojure.string :as s]
            [sign-aas.router :refer [make-route routes]]
            [sign-aas.sign :refer [gen-signer]]
            [sign-aas.utils :as u]))

(defn- remove-content-length
  "Remove the explicit `Content-Length` from the original request since it will be added again when forwarding"
  [req]
  (assoc req :headers (dissoc (:headers req) "content-length")))

(defn- add-authorization
  "add an Bce Ak/Sk signed authorization header to a clj-http/request map"
  [req signer]
  ;; When no signer is given, the request is forwarded without an `authorization` header.
  (if (nil? signer)
    req
    (let [{:keys [method url headers]} req
          method-str (s/upper-case (name method))
          {:keys [uri query-params]} (u/parse-url url)
          authorization (signer method-str uri query-params headers)]
      (merge req {:headers (merge headers {"authorization" authorization})}))))

(defn- build-forward-req
  "return a clj-http/request options map which is used to forward an incoming request to another target"
  [req path target signer]
  (let [{:keys [request-method uri query-string headers body]} req
        target-uri (u/rewrite-uri uri path (:path target))
        target-query-string (if query-string (str "?" query-string) nil)
        target-url (u/parse-url (str (target :url) "/" target-uri target-query-string))
        target-headers (assoc headers "host" (or (:host target) (:host target-url)))]
    (remove-content-length
     (add-authorization
      {:throw-exceptions false
       :method request-method
       :url (u/url->str target-url)
       :headers target-headers
       :body (slurp body)}
      signer))))

(defn- gen-forward-handler
  "return a handler which forwards incoming request to another target with authorization header added"
  [path target signer]
  (fn
    ([req] (hc/request (build-forward-req req path target signer)))
    ;; Three-argument arity for async Ring: the response or error goes to `respond` or `raise`.
    ([req respond raise] (hc/request (merge (build-forward-req req path target signer) {:async? true}) respond raise))))

(defn- make-proxy-route
  "make a proxy compojure route according to the specs passed in the arguments"
  [{:keys [path
           target
           ak
           sk]}]
  (make-route path (gen-forward-handler path target (gen-signer ak sk))))

(defn route-proxies
  "return a compojure route handing all proxy paths as specified in the argements"
  [proxies]
  (routes (map make-proxy-route proxies)))
