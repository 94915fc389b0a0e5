;; Parses command-line options, then either prints usage or starts a Jetty server that serves the
;; configured proxy routes.
(ns sign-aas.core
  (:require [ring.adapter.jetty :refer [run-jetty]]
            [sign-aas.env :refer [get-options]]
            [sign-aas.handler :refer [route-proxies]]
            [sign-aas.usage :refer [print-usage]])
  (:gen-class))

(defn -main
  [& args]
  (let [{:keys [host port sync max-threads min-threads proxies summary errors]} (get-options args)]
    ;; With no proxies there is nothing to route, and an option that fails to parse is not dropped
    ;; silently: in both cases no server starts.
    (if (or errors (empty? proxies))
      (do (run! println errors) (print-usage summary))
      ;; Handlers run asynchronously unless the sync option is set.
      (run-jetty (route-proxies proxies)
                 {:port port
                  :host host
                  :async? (not sync)
                  :min-threads min-threads
                  :max-threads max-threads}))))
