;; Checks how get-options builds :proxies. Config files come as positional arguments or as the
;; comma-separated proxies system property, and each file holds either one route object or an array
;; of them. The routes are concatenated in file order with their JSON keys turned into keywords,
;; and --ak together with --sk adds a default signed route.
(ns sign-aas.env-test
  (:require [clojure.test :refer [deftest is testing]]
            [sign-aas.env :refer [get-options]]))

;; doto hands back the File, so str yields the path of a temp file that already holds text and is
;; deleted when the JVM exits.
(defn- config-file [text]
  (str (doto (java.io.File/createTempFile "routes" ".json") .deleteOnExit (spit text))))

(deftest options-from-config-files
  (let [array (config-file "[{\"path\": \"/a/**\", \"target\": {\"url\": \"http://a/\"}}, {\"path\": \"/b\"}]")
        single (config-file "{\"path\": \"/c\", \"ak\": \"k\", \"sk\": \"s\"}")
        {:keys [proxies host port sync]} (get-options ["-p" "9000" "--sync" array single])]
    ;; The array file's two routes come before the single file's route, so file order and order
    ;; within a file are both kept.
    (is (= [{:path "/a/**" :target {:url "http://a/"}} {:path "/b"} {:path "/c" :ak "k" :sk "s"}]
           proxies))
    ;; No host option is given, so host falls back to "localhost"; the string "9000" becomes the
    ;; number 9000, and the bare --sync flag becomes true.
    (is (= ["localhost" 9000 true] [host port sync]))))

(deftest default-route-needs-both-keys
  (is (= [{:path "/tokens**" :target {:url "https://viz.baidubce.com/" :path "/v2/tokens"}
           :ak "AK" :sk "SK"}]
         (:proxies (get-options ["--ak" "AK" "--sk" "SK"]))))
  (testing "one key alone gives no route"
    (is (empty? (:proxies (get-options ["--ak" "AK"]))))))

(deftest config-files-from-proxies-property
  (let [a (config-file "{\"path\": \"/a\"}")
        b (config-file "[{\"path\": \"/b\"}]")]
    (try
      ;; The finally clause clears the property so that later get-options calls in other tests do
      ;; not pick up these files.
      (System/setProperty "proxies" (str a "," b))
      (is (= [{:path "/a"} {:path "/b"}] (:proxies (get-options []))))
      (finally (System/clearProperty "proxies")))))
