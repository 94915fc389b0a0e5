/*
 * Sets up the sign-aas.utils namespace when this class is initialized. It interns six Vars and
 * builds their metadata maps, including docstrings and arglists, in __init0. The static block
 * pushes a namespace and class-loader binding, runs load, and pops the binding in a finally block.
 * load switches into the namespace, runs its loading hook and a transaction, then binds each Var
 * to a function object. Nothing is called at load apart from that setup, so the functions do no
 * work until they are invoked.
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

public class utils__init {

/**
 * Assigned once by __init0; load reads each Var field together with the metadata map that follows
 * it.
 */
public static Var const__0 ;
public static AFn const__1 ;
public static AFn const__2 ;
public static Var const__3 ;
public static AFn const__12 ;
public static Var const__13 ;
public static AFn const__16 ;
public static Var const__17 ;
public static AFn const__20 ;
public static Var const__21 ;
public static AFn const__24 ;
public static Var const__25 ;
public static AFn const__29 ;
public static Var const__30 ;
public static AFn const__33 ;

/**
 * Must run before load, since load dereferences these fields.
 */
public static void __init0(){
	{ const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Symbol.intern(null, "sign-aas.utils")));
      const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
      const__3 = ((Var)(RT.var("sign-aas.utils", "normalize-uri")));
      // Replaces the Var's metadata in load, including a one-argument arglist and the source
      // position.
      const__12 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"))})), RT.keyword(null, "doc"), "remove the extra consecutive slash `/` from a uri", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/utils.clj")));
      const__13 = ((Var)(RT.var("sign-aas.utils", "parse-query-string")));
      const__16 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query-string"))})), RT.keyword(null, "doc"), "parse url query string into a map", RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/utils.clj")));
      const__17 = ((Var)(RT.var("sign-aas.utils", "parse-url")));
      const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"))})), RT.keyword(null, "doc"), "parse a url string, normalize the uri", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/utils.clj")));
      const__21 = ((Var)(RT.var("sign-aas.utils", "url->str")));
      // url->str's single argument is a map destructured for the keys scheme, host, uri,
      // query-string and user-info.
      const__24 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "scheme"), Symbol.intern(null, "host"), Symbol.intern(null, "uri"), Symbol.intern(null, "query-string"), Symbol.intern(null, "user-info"))))})), RT.keyword(null, "doc"), "construct a url string from a url map returned by `parse-url`", RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/utils.clj")));
      const__25 = ((Var)(RT.var("sign-aas.utils", "hard-match")));
      // hard-match is the only Var in this namespace marked private; the other five carry no
      // :private key.
      const__29 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "doc"), "strip the part starting with ** from a string", RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/utils.clj")));
      const__30 = ((Var)(RT.var("sign-aas.utils", "rewrite-uri")));
      // rewrite-uri takes three arguments: the uri, self-path and target-path.
      const__33 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"), Symbol.intern(null, "self-path"), Symbol.intern(null, "target-path"))})), RT.keyword(null, "doc"), "replace self-path in a uri with target-path", RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/utils.clj")));}
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T { throw (T) t; }

/**
 * Switches namespace first, then runs the loading hook and the transaction, and only then binds
 * the Vars, each getting setMeta before bindRoot.
 */
public static void load() {
	try {
	{ ((IFn)(const__0.getRawRoot())).invoke(const__1);
    ((IFn)(new utils$loading__5569__auto____2535())).invoke();
    // The namespace symbol never equals clojure.core, so the transaction always runs here.
    if(!((((Symbol)(const__1)).equals(const__2))))
        LockingTransaction.runInTransaction(new utils$fn__2537());
    Var normalizeUriVar = const__3;
    normalizeUriVar.setMeta((IPersistentMap)const__12);
    // Binding stores the function object without calling it, and the same holds for every binding
    // below.
    normalizeUriVar.bindRoot(new utils$normalize_uri());
    Var parseQueryStringVar = const__13;
    parseQueryStringVar.setMeta((IPersistentMap)const__16);
    parseQueryStringVar.bindRoot(new utils$parse_query_string());
    Var parseUrlVar = const__17;
    parseUrlVar.setMeta((IPersistentMap)const__20);
    parseUrlVar.bindRoot(new utils$parse_url());
    Var urlToStrVar = const__21;
    urlToStrVar.setMeta((IPersistentMap)const__24);
    urlToStrVar.bindRoot(new utils$url__GT_str());
    Var hardMatchVar = const__25;
    hardMatchVar.setMeta((IPersistentMap)const__29);
    hardMatchVar.bindRoot(new utils$hard_match());
    Var rewriteUriVar = const__30;
    rewriteUriVar.setMeta((IPersistentMap)const__33);
    rewriteUriVar.bindRoot(new utils$rewrite_uri());}}
	catch (Throwable t) {
		// A failure from any binding step propagates as the original throwable, without being
		// wrapped here.
		throw sneakyThrow(t);
	}
}

static{
	__init0();
	// Pushes thread bindings that the finally block must pop.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sign_aas.utils__init").getClassLoader());
	try {
		load();
	}
	finally {
		// Runs even if load throws, which keeps the thread's binding stack balanced.
		Var.popThreadBindings();
	}
}

}
