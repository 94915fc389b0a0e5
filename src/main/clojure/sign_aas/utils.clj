;; Helpers for handling URLs: parse-url splits a URL with clj-http, collapses repeated slashes in
;; its path, and adds a host with port and decoded query params. url->str rebuilds a string from
;; such a map, and rewrite-uri swaps a path pattern in a uri.
(ns sign-aas.utils
  (:require [clj-http.client :as hc]
            [clojure.string :as s]
            [ring.util.codec :refer [form-decode]]))

(defn normalize-uri
  "remove the extra consecutive slash `/` from a uri"
  [uri]
  ;; Prepending "/" guarantees a leading slash, so nil gives "/" and "a//b" gives "/a/b".
  (-> (str "/" uri)
      (s/replace #"//+" "/")))

(defn parse-query-string
  "parse url query string into a map"
  [query-string]
  (when query-string
    (let [query-params (form-decode query-string)]
      ;; form-decode returns a plain string when there is no "=", so "foo" becomes {"foo" nil}.
      (if (string? query-params)
        {query-params nil}
        query-params))))

(defn parse-url
  "parse a url string, normalize the uri"
  [url]
  (let [{:keys [uri server-name server-port query-string]
         :as url-map}
        (hc/parse-url url)]
    (merge
     url-map
     {:uri (normalize-uri uri)
      :host (str server-name (if server-port
                               (str ":" server-port)
                               ""))
      :query-params (parse-query-string query-string)})))

(defn url->str
  "construct a url string from a url map returned by `parse-url`"
  [{:keys [scheme host uri query-string user-info]}]
  (str (name scheme)
       "://"
       (if user-info
         (str user-info "@")
         "")
       host
       uri
       (if query-string
         (str "?" query-string)
         "")))

(defn- hard-match
  "strip the part starting with ** from a string"
  [path]
  (s/replace path #"\*\*.*$" ""))

(defn rewrite-uri
  "replace self-path in a uri with target-path"
  [uri self-path target-path]
  (if (nil? target-path)
    uri
    (let [hard-match-self (hard-match self-path)
          hard-match-target (hard-match target-path)]
      (s/replace uri hard-match-self hard-match-target))))
