;; Builds Chinese help text for basic AK/SK use and for an advanced JSON config file; print-usage
;; prints it after the options summary, then ends the process.
(ns sign-aas.usage)

;; Joins lines with newlines and adds none at the end, so the trailing empty string ends each block
;; with a newline.
(defn ^:private txt [& lines]
  (apply str (interpose "\n" lines)))

(def ^:private basic
  (txt
   "基本使用方法:"
   "java -jar sign-aas.jar --ak 你的AK --sk 你的SK"
   "服务会根据默认配置提供 /tokens endpoint，用以获取物可视的访问token。"
   ""))

(def ^:private advanced
  (txt
    "高级使用方法:"
    "java -jar sign-aas.jar [options] 配置文件.json"
    "自定义配置内容为一个JSON数组，数组元素为JSON对象，格式如下："
    "{"
    "    \"path\": \"本地路径通配符, 例如 /tokens**\","
    "    \"target\": {"
    "        \"url\": \"目标服务地址，例如 https://viz.baidubce.com/\","
    "        \"path\": \"目标服务的路径，替换本地路径通配符中的具体路径，例如 /v2/tokens\""
    "    },"
    "    \"ak\": \"你的 AccessKey\","
    "    \"sk\": \"你 的SecretAccessKey\""
    "}"
    "如上配置会将发至 /tokens 路径下的请求加上Ak+Sk签名，转发至 https://viz.baidubce.com/v2/tokens。"
    ""))

(defn print-usage
  "Print usage message"
  [summary]
  (println "使用方法：java -jar 文件名.jar [options] [配置文件.json]")
  (println "\noptions 选项列表：")
  ;; summary is printed exactly as passed in.
  (println summary)
  (println "")
  (println basic)
  (println "")
  (println advanced)
  ;; Exiting stops the JVM with status -1, so the nil below is never returned.
  (System/exit -1)
  nil)
