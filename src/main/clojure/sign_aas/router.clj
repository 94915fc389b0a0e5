;; Turns path patterns into regexes and returns a handler that sends each request to the first
;; route whose regex matches its whole URI, or to a 404 handler.
(ns sign-aas.router
  (:require [clojure.string :as s]))

(defn- path-to-regex
  [path]
  (-> path
      (s/replace "**/" "[^/]+/")
      (s/replace "**" ".*")
      re-pattern))

(defn make-route
  "Constructor a route which handles request matching a given path using the handler specified"
  [path handler]
  {:filter (path-to-regex path) :handler handler})

(def ^:private status-404 {:status 404})

(defn- not-found-handler
  ([request] status-404)
  ([request respond raise] (respond status-404)))

(defn route-matches
  "find the path-matching handler in a sequence of routes"
  [request [route & rest-routes]]
  (cond (nil? route) not-found-handler
        ;; The first matching route wins, and an empty route list yields the 404 handler.
        (re-matches (route :filter) (:uri request)) (route :handler)
        :else (route-matches request rest-routes)))

(def rs [{ :filter #"/api/.+" :handler 0}
           { :filter #"/web/.+" :handler 1}
           { :filter #"/dodo.+" :handler 2}])

;; This returns not-found-handler, because /websk has no slash after web.
(route-matches {:uri "/websk"} rs)

(defn routes
  "Goes through a sequence of routes, use the first path-matched handler to handle a request"
  [routes]
  (fn
    ([request]
     (let [handler (route-matches request routes)]
       (handler request)))
    ([request respond raise]
    (let [handler (route-matches request routes)]
      (handler request respond raise)))))
