/*
 * Sets up the sign-aas.usage namespace when this class is initialized. The Vars are interned and
 * their metadata maps built first, then load binds them inside a pushed namespace binding that is
 * always popped. A variadic text helper is bound first, and load calls it right away to build two
 * fixed help texts. Those texts are bound as values, and a public print-usage function comes last.
 */
package sign_aas;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class usage__init {

/**
 * Filled only by __init0 and read by load; the Var fields are the namespace's Vars and the AFn
 * fields are symbols and metadata maps.
 */
public static Var const__0 ;
public static AFn const__1 ;
public static AFn const__2 ;
public static Var const__3 ;
public static AFn const__12 ;
public static Var const__13 ;
public static AFn const__15 ;
public static Var const__16 ;
public static AFn const__18 ;
public static Var const__19 ;
public static AFn const__23 ;

public static void __init0(){
	{ const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Symbol.intern(null, "sign-aas.usage")));
      const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
      const__3 = ((Var)(RT.var("sign-aas.usage", "txt")));
      // txt's arglist takes any number of lines as a rest argument.
      const__12 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "lines"))})), RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/usage.clj")));
      const__13 = ((Var)(RT.var("sign-aas.usage", "basic")));
      // basic and advanced have no arglists in their metadata because their roots are values, not
      // functions.
      const__15 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/usage.clj")));
      const__16 = ((Var)(RT.var("sign-aas.usage", "advanced")));
      const__18 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/usage.clj")));
      const__19 = ((Var)(RT.var("sign-aas.usage", "print-usage")));
      const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summary"))})), RT.keyword(null, "doc"), "Print usage message", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/usage.clj")));}
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T { throw (T) t; }

public static void load() {
	try {
	{ ((IFn)(const__0.getRawRoot())).invoke(const__1);
    ((IFn)(new usage$loading__5569__auto____2564())).invoke();
    // Always true here, because the namespace symbol differs from clojure.core.
    if(!((((Symbol)(const__1)).equals(const__2))))
        LockingTransaction.runInTransaction(new usage$fn__2566());
    Var txtVar = const__3;
    txtVar.setMeta((IPersistentMap)const__12);
    // txt must be bound before the next two bindings, since they call it through const__3's root;
    // moving this later would invoke an unbound Var.
    txtVar.bindRoot(new usage$txt());
    Var basicVar = const__13;
    basicVar.setMeta((IPersistentMap)const__15);
    // basic's root is the result of calling txt on its lines, computed once at load. The lines
    // show running the jar with --ak and --sk options and end with an empty string.
    basicVar.bindRoot(((IFn)(const__3.getRawRoot())).invoke("基本使用方法:", "java -jar sign-aas.jar --ak 你的AK --sk 你的SK", "服务会根据默认配置提供 /tokens endpoint，用以获取物可视的访问token。", ""));
    Var advancedVar = const__16;
    advancedVar.setMeta((IPersistentMap)const__18);
    // Also computed once at load. The lines describe a JSON array config whose objects hold a
    // local path pattern, a target with url and path, and ak and sk.
    advancedVar.bindRoot(((IFn)(const__3.getRawRoot())).invoke("高级使用方法:", "java -jar sign-aas.jar [options] 配置文件.json", "自定义配置内容为一个JSON数组，数组元素为JSON对象，格式如下：", "{", "    \"path\": \"本地路径通配符, 例如 /tokens**\",", "    \"target\": {", "        \"url\": \"目标服务地址，例如 https://viz.baidubce.com/\",", "        \"path\": \"目标服务的路径，替换本地路径通配符中的具体路径，例如 /v2/tokens\"", "    },", "    \"ak\": \"你的 AccessKey\",", "    \"sk\": \"你 的SecretAccessKey\"", "}", "如上配置会将发至 /tokens 路径下的请求加上Ak+Sk签名，转发至 https://viz.baidubce.com/v2/tokens。", ""));
    Var printUsageVar = const__19;
    printUsageVar.setMeta((IPersistentMap)const__23);
    // print-usage is the one Var in this namespace without :private, and it takes a single summary
    // argument.
    printUsageVar.bindRoot(new usage$print_usage());}}
	catch (Throwable t) {
		// Rethrows whatever load raised without wrapping it.
		throw sneakyThrow(t);
	}
}

static{
	__init0();
	// Pushed before load; the finally block pops it even if load fails.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sign_aas.usage__init").getClassLoader());
	try {
		load();
	}
	finally {
		Var.popThreadBindings();
	}
}

}
