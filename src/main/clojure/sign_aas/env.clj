;; Builds the service's runtime settings from command-line arguments, Java system properties and
;; environment variables. get-options parses the arguments with tools.cli, then resolves each
;; setting through get-var in that order, fills in defaults and converts types. Proxy rules come
;; from JSON files named as positional arguments, or else from one built-in rule that needs both
;; keys.
(ns sign-aas.env
  (:require [clojure.data.json :as json]
            [clojure.string :as s]
            [clojure.tools.cli :refer [parse-opts]]))

(defn- as-int
  "convert a value into Integer"
  [value]
  (cond
    (integer? value) value
    ;; A non-numeric string throws NumberFormatException rather than returning nil.
    (string? value)  (Integer/parseInt value)
    :else   nil))

(defn- get-var
  "get the value of a cli/env variable from, one of the following
     1. the command line argements - as keyword
     2. java properties - in the case specified
     3. environmental variables - all in upper case
  the variable will be search from them in the listed order, the first found value is returned"
  [var cli-opts]
  ;; For :max-threads the lookup is option :max-threads, then property max.threads, then env
  ;; MAX_THREADS; only nil or false moves on to the next source.
  (let [var-name (name var)]
    (or (get cli-opts (keyword var-name))
        (System/getProperty (s/replace var-name "-" "."))
        (System/getenv (s/replace (s/upper-case var-name) "-" "_")))))

;; The port check 0 < p < 0x10000 allows 1 to 65535, and parse-fn turns it into an int before that
;; check.
(def command-line-options
  [
   [nil "--ak AccessKey" "指定AccessKey，结合默认配置使用"]
   [nil "--sk SecretAccessKey" "指定SecretAccessKey，结合默认配置使用"]
   ["-p" "--port PORT" "监听的端口号，默认8080"
    :parse-fn as-int
    :validate [#(< 0 % 0x10000) "应为0到65536之间的整数"]]
   ["-h" "--host HOST" "监听的机器名/IP地址，默认为localhost"]
   ["-s" "--sync" "指定服务以同步方式运行，默认为false"]
   [nil "--max-threads NUM" "最大线程数量，同步(sync)方式时无效，默认为50"]
   [nil "--min-threads NUM" "最小线程数量，同步(sync)方式时无效，默认为8"]
   ])

(defn- parse-bool [value]
  (cond
    (nil? value) false
    ;; Only FALSE or NO, in any case, count as false, so "no" is false while "0" or "" are true.
    (string? value) (let [upper-value (s/upper-case value)]
                      (and (not= upper-value "FALSE")
                           (not= upper-value "NO")))
    value        true
    :else        false))

(defn- load-proxy-configs
  [files]
  (let [cfgs (map #(json/read-str (slurp %) :key-fn keyword) files)]
    (reduce
      (fn [all-cfgs cfg]
        ;; A file holding a JSON array adds each element, and a single object is added whole,
        ;; giving one flat vector.
        (if (sequential? cfg)
          (into all-cfgs cfg)
          (conj all-cfgs cfg)))
      [] cfgs)))

(defn- default-proxy
  [ak sk]
  ;; Returns nil unless both ak and sk are set.
  (when (and ak sk)
    [{:path "/tokens**"
      :target {:url "https://viz.baidubce.com/" :path "/v2/tokens"}
      :ak ak
      :sk sk}]))

(defn get-options
  [args]
  (let [cli-options (parse-opts args command-line-options)
        options (:options cli-options)
        summary (:summary cli-options)
        arguments (:arguments cli-options)
        proxy-files (if (empty? arguments) (some->> (get-var :proxies options) (re-seq #"[^,]+")) arguments)
        use-default-proxy (empty? proxy-files)

        host (or (get-var :host options) "localhost")
        port (as-int (or (get-var :port options) 8080))
        sync (parse-bool (get-var :sync options))
        max-threads (as-int (or (get-var :max-threads options) 50))
        min-threads (as-int (or (get-var :min-threads options) 8))
        proxies (if use-default-proxy
                   ;; Used only when neither positional arguments nor the proxies setting name any
                   ;; file.
                   (default-proxy (get-var :ak options) (get-var :sk options))
                   (load-proxy-configs proxy-files))
        ]
    {:host host :port port :sync sync
     :max-threads max-threads :min-threads min-threads
     :proxies proxies :summary summary :errors (:errors cli-options)}))
