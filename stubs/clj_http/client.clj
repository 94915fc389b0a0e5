;; Stand-in for the clj-http client library, which is not served here: only the members that
;; sign-aas calls (parse-url, and request in its blocking and async forms), sending requests
;; through Apache HttpClient 4.5.
(ns clj-http.client
  (:require [clojure.string :as s])
  (:import (java.net URL)
           (org.apache.http.client.methods RequestBuilder)
           (org.apache.http.entity StringEntity)
           (org.apache.http.impl.client HttpClients)
           (org.apache.http.util EntityUtils)))

(defn parse-url
  "split a url string into :scheme, :server-name, :server-port, :uri, :query-string and :user-info"
  [url]
  (let [u (URL. url)]
    {:scheme (keyword (.getProtocol u))
     :server-name (.getHost u)
     :server-port (when (pos? (.getPort u)) (.getPort u))
     :uri (.getPath u)
     :query-string (.getQuery u)
     :user-info (.getUserInfo u)}))

;; A proxy hands redirects and cookies back to its caller rather than acting on them.
(def ^:private client
  (delay (-> (HttpClients/custom)
             (.disableRedirectHandling)
             (.disableCookieManagement)
             (.build))))

;; HttpClient writes these itself from the entity and refuses a request that already has them.
(def ^:private entity-headers #{"content-length" "transfer-encoding"})

(defn- build-request
  [{:keys [method url headers body]}]
  (let [builder (RequestBuilder/create (s/upper-case (name method)))]
    (.setUri builder ^String url)
    (doseq [[k v] headers
            :when (not (entity-headers (s/lower-case (name k))))]
      (.addHeader builder (name k) (str v)))
    (when-not (or (nil? body) (and (= "" body) (#{:get :head} method)))
      (.setEntity builder (StringEntity. ^String body "UTF-8")))
    (.build builder)))

(defn- response-headers
  [response]
  (->> (.getAllHeaders response)
       (group-by #(s/lower-case (.getName %)))
       (map (fn [[k hs]]
              (let [vs (map #(.getValue %) hs)]
                [k (if (next vs) (vec vs) (first vs))])))
       (into {})))

(defn request
  "send a request map (:method :url :headers :body) and return {:status :headers :body} with the body
  as a string, whatever the status; with respond and raise, do so on another thread and hand the
  response to respond or the exception to raise"
  ([req]
   (with-open [response (.execute @client (build-request req))]
     (let [entity (.getEntity response)]
       {:status (.getStatusCode (.getStatusLine response))
        :headers (response-headers response)
        :body (if entity (EntityUtils/toString entity) "")})))
  ([req respond raise]
   (future
     (let [result (try (request req) (catch Throwable e e))]
       (if (instance? Throwable result)
         (raise result)
         (respond result))))))
