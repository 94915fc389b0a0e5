;; Checks the URL parsing and printing in sign-aas.utils, and the rewriting of a path under a **
;; pattern.
(ns sign-aas.utils-test
  (:require [clojure.test :refer [deftest is]]
            [sign-aas.utils :as u]))

(deftest url-round-trip
  (let [url (u/parse-url "https://user@example.com:8443///v2//tokens?a=1&flag")]
    ;; Repeated slashes are collapsed, the host keeps its port, and the valueless flag maps to "".
    (is (= ["/v2/tokens" "example.com:8443" {"a" "1" "flag" ""}]
           ((juxt :uri :host :query-params) url)))
    ;; Printing keeps the user info and the query order.
    (is (= "https://user@example.com:8443/v2/tokens?a=1&flag" (u/url->str url)))))

(deftest rewrite-uri
  (is (= "/v2/tokens/x" (u/rewrite-uri "/tokens/x" "/tokens/**" "/v2/tokens/**")))
  ;; With a nil target pattern, the uri comes back unchanged.
  (is (= "/tokens/x" (u/rewrite-uri "/tokens/x" "/tokens/**" nil))))
