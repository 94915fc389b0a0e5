;; Checks the private canonical-string helpers and the signer that gen-signer returns. The signer
;; is checked against a fixed signature at the epoch and with concurrent calls.
(ns sign-aas.sign-test
  (:require [clojure.test :refer [deftest is]]
            [sign-aas.sign :refer [gen-signer]]))

(deftest canonical-query-string
  ;; Keys are sorted, a space is encoded as %20, a nil value gives "c=", and the Authorization key
  ;; is dropped whatever its case.
  (is (= "a=x%20y&b=2&c="
         (#'sign-aas.sign/gen-canonical-query-str {"b" "2" "a" "x y" "c" nil "Authorization" "z"}))))

(deftest canonical-headers
  ;; Names are lowercased and sorted, values are trimmed and URL-encoded, and accept and
  ;; authorization are left out.
  (is (= {:canonical-headers "content-type:application%2Fjson\nhost:example.com\nx-bce-meta:v"
          :signed-headers "content-type;host;x-bce-meta"}
         (#'sign-aas.sign/gen-canonical-headers
          {"Host" " example.com " "content-type" "application/json" "x-bce-meta" "v"
           "accept" "*/*" "authorization" "old"}
          nil))))

;; Expected value computed with `openssl dgst -sha256 -hmac` over the session key and the canonical
;; request "GET\n/v2/tokens\na=x%20y&b=2\ncontent-type:application%2Fjson\nhost:example.com\nx-bce-meta:v".
(deftest signature
  (is (= (str "bce-auth-v1/ak/1970-01-01T00:00:00Z/1800/content-type;host;x-bce-meta/"
              "90edd68031a3c590422143af6820c9c042b28a8a181e04c2e868966662ea36a0")
         ((gen-signer "ak" "sk") "GET" "/v2/tokens" {"b" "2" "a" "x y"}
          {"host" "example.com" "content-type" "application/json" "x-bce-meta" "v" "accept" "*/*"}
          :timestamp (java.util.Date. 0)))))

(deftest signing-on-many-threads
  (let [signer (gen-signer "ak" "sk")
        signs-right? (fn [i] (.startsWith ^String (signer "GET" "/" {} {} :timestamp (java.util.Date. (* 86399000 i)))
                                          (str "bce-auth-v1/ak/" (java.time.Instant/ofEpochSecond (* 86399 i)) "/")))
        workers (doall (for [t (range 8)] (future (every? signs-right? (range (* t 1000) (* (inc t) 1000))))))]
    (is (every? true? (map deref workers)))))
