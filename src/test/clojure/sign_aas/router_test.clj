;; Checks that routes tries its routes in list order and answers {:status 404} when none matches.
(ns sign-aas.router-test
  (:require [clojure.test :refer [deftest is]]
            [sign-aas.router :refer [make-route routes]]))

(deftest first-matching-route-wins
  (let [handler (routes [(make-route "/**/tokens" (constantly :one-segment))
                         (make-route "/api/**" (constantly :api))
                         (make-route "/api/x" (constantly :never))])]
    (is (= :one-segment (handler {:uri "/a/tokens"})))
    (is (= :api (handler {:uri "/api/x"})))
    (is (= {:status 404} (handler {:uri "/a/b/tokens"})))))
