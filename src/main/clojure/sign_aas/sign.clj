;; Builds authorization strings for HTTP requests in the bce-auth-v1 form using HMAC-SHA256. A
;; session prefix (version, access key, UTC timestamp, expiry seconds) is HMACed with the secret
;; key. That hex result then keys a second HMAC over the method, path, sorted query string and
;; canonical headers. gen-signer fixes the key pair and returns the signing function.
(ns sign-aas.sign
  (:require [clojure.string :refer [join lower-case upper-case trim]]
            [ring.util.codec :refer [url-encode]])
  (:import (javax.crypto Mac)
           (javax.crypto.spec SecretKeySpec)
           (org.apache.commons.codec.binary Hex)))

(def VERSION "bce-auth-v1")
(def HEADERS-TO-SIGN #{"Content-Length" "Content-Type" "Content-MD5" "Host"})

;; Fixed to GMT and the US locale so the timestamp text does not depend on the host's zone or
;; language settings.
(def datetime-formatter
  (let [locale    java.util.Locale/US
        timezone  (java.util.TimeZone/getTimeZone "GMT")
        formatter (java.text.SimpleDateFormat. "yyyy-MM-dd'T'HH:mm:ss'Z'" locale) ]
    (doto formatter
      (.setTimeZone timezone))))

(defn- now [] (java.util.Date.))

(defn- format-datetime
  "Convert date to string of the format `yyyy-MM-dd'T'hh:mm:ss'Z'`"
  ([] (format-datetime (now)))

  ([date]
   ;; SimpleDateFormat is not thread-safe, and requests are signed on several threads at once.
   (locking datetime-formatter
     (.format datetime-formatter date))))

(defn- hmac-raw
  "Calculate HMAC signature"
  [^String secret ^String data]
  (let [hmac-algorithm "HmacSHA256"
        signing-key (SecretKeySpec. (.getBytes secret) hmac-algorithm)
        hmac (doto (Mac/getInstance hmac-algorithm)
               (.init signing-key))]
    (.doFinal hmac (.getBytes data))))

(defn- hmac-hash
  [^String secret ^String data]
  ;; Hex-encodes the 32-byte SHA-256 MAC into a 64-character lowercase string, which is also used
  ;; as the key for the second HMAC.
  (String. (Hex/encodeHex (hmac-raw secret data))))

(defn- gen-raw-session-key
  [ak timestamp expire]
  (let [timestamp-str (format-datetime (or timestamp (now)))
        expire-secs   (or expire 1800)]
    (join "/" [VERSION ak timestamp-str expire-secs])))

(defn- gen-canonical-query-str
  [query-params]
  (let [params        (filter #(not= "authorization" (lower-case (nth % 0))) query-params)
        query-strings (map (fn [[k v]] (str k "=" (url-encode (or v "")))) params)]
    (join "&" (sort query-strings))))

(defn- gen-canonical-headers
  [headers headers-to-sign]
  (let [to-sign (->> (or headers-to-sign HEADERS-TO-SIGN)
                     (map lower-case)
                     (into #{}))
        pairs (->> headers
                   (map (fn [[k v]] [(url-encode (lower-case (trim (name k)))) (trim v)]))
                   (filter (fn [[k v]]
                             ;; Only the first two branches keep a header: a lowercased name in the
                             ;; sign set, or one starting with x-bce-.
                             (cond
                               (to-sign k) true
                               (re-matches #"^x-bce-.*" k) true
                               (= "authorization" k) false
                               (empty? v) false
                               :else false)))
                   (map (fn [[k v]]
                          (let [k-txt (url-encode k)
                                v-txt (url-encode v)]
                            {:text (str k-txt ":" v-txt)
                             :header k-txt})))
                   ;; Sorting by the full "name:value" text fixes the order of both the canonical
                   ;; lines and the ";"-joined signed header list.
                   (sort-by :text))]
    {:canonical-headers (->> pairs (map :text) (join "\n"))
     :signed-headers (->> pairs (map :header) (join ";"))}))

(defn- sign
  [ak sk method path query-params headers
   & {:keys [timestamp expire headers-to-sign]}]
  (let [raw-session-key (gen-raw-session-key ak timestamp expire)
        session-key     (hmac-hash sk raw-session-key)
        canonical-uri   path
        canonical-query-str (gen-canonical-query-str query-params)
        {:keys [canonical-headers signed-headers]} (gen-canonical-headers headers headers-to-sign)
        raw-signature   (join "\n" [(upper-case (name method)) canonical-uri canonical-query-str canonical-headers])
        signature       (hmac-hash session-key raw-signature)]
    ;; The result has the form prefix/signed-headers/signature.
    (join "/" [raw-session-key signed-headers signature])))

(defn gen-signer
  [ak sk]
  ;; Returns nil unless both ak and sk are given, else a function of method, path, query params and
  ;; headers, plus optional :timestamp, :expire and :headers-to-sign.
  (when (and ak sk)
    (partial sign ak sk)))
