/*
 * Sets up the sign-aas.sign Clojure namespace when this class is initialized. The static block
 * first runs __init0, which interns twelve Vars and builds the symbols, header set and metadata
 * maps they need. It then pushes a namespace and class-loader binding and runs load. load switches
 * into the namespace, runs its loading hook, and gives each Var its metadata and then its root
 * value: either a constant, a value computed once, or a function object. The binding pushed before
 * load is popped in a finally block.
 */
package sign_aas;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class sign__init {

/**
 * Var fields hold the namespace's Vars, and AFn fields hold the symbols, set and metadata maps
 * applied to them; __init0 assigns all of them and load only reads them.
 */
public static Var const__0 ;
public static AFn const__1 ;
public static AFn const__2 ;
public static Var const__3 ;
public static AFn const__9 ;
public static Var const__10 ;
public static AFn const__12 ;
public static AFn const__13 ;
public static Var const__14 ;
public static AFn const__16 ;
public static Var const__17 ;
public static AFn const__22 ;
public static Var const__23 ;
public static AFn const__27 ;
public static Var const__28 ;
public static AFn const__31 ;
public static Var const__32 ;
public static AFn const__35 ;
public static Var const__36 ;
public static AFn const__39 ;
public static Var const__40 ;
public static AFn const__43 ;
public static Var const__44 ;
public static AFn const__47 ;
public static Var const__48 ;
public static AFn const__51 ;
public static Var const__52 ;
public static AFn const__55 ;

/**
 * Must run before load, since load dereferences every field assigned here and would throw
 * NullPointerException on any that is still null.
 */
public static void __init0(){
	{ const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
      // One symbol serves twice: load passes it to in-ns to switch namespace and compares it
      // against the clojure.core symbol on the next line.
      const__1 = ((AFn)(Symbol.intern(null, "sign-aas.sign")));
      const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
      // RT.var interns the Var in its namespace if it is absent, so the Var object exists before
      // load binds its root.
      const__3 = ((Var)(RT.var("sign-aas.sign", "VERSION")));
      // Each metadata map holds the source line, column and file; load installs it with setMeta,
      // which replaces the Var's whole metadata map.
      const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__10 = ((Var)(RT.var("sign-aas.sign", "HEADERS-TO-SIGN")));
      const__12 = ((AFn)(RT.map(RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      // Header names go into a persistent set, so lookups match these exact strings, including
      // case.
      const__13 = ((AFn)(PersistentHashSet.create("Content-Length", "Content-Type", "Content-MD5", "Host")));
      const__14 = ((Var)(RT.var("sign-aas.sign", "datetime-formatter")));
      const__16 = ((AFn)(RT.map(RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__17 = ((Var)(RT.var("sign-aas.sign", "now")));
      // Marks now as private with a single zero-argument arglist.
      const__22 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__23 = ((Var)(RT.var("sign-aas.sign", "format-datetime")));
      // format-datetime lists two arities: one with no arguments and one taking a date.
      const__27 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern(null, "date"))})), RT.keyword(null, "doc"), "Convert date to string of the format `yyyy-MM-dd'T'hh:mm:ss'Z'`", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__28 = ((Var)(RT.var("sign-aas.sign", "hmac-raw")));
      // The String tags on secret and data live only in this arglist metadata; they do not change
      // what the bound function object accepts.
      const__31 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "secret"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))), ((IObj)(Symbol.intern(null, "data"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))))})), RT.keyword(null, "doc"), "Calculate HMAC signature", RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__32 = ((Var)(RT.var("sign-aas.sign", "hmac-hash")));
      const__35 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern(null, "secret"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))), ((IObj)(Symbol.intern(null, "data"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))))})), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__36 = ((Var)(RT.var("sign-aas.sign", "gen-raw-session-key")));
      const__39 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ak"), Symbol.intern(null, "timestamp"), Symbol.intern(null, "expire"))})), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__40 = ((Var)(RT.var("sign-aas.sign", "gen-canonical-query-str")));
      const__43 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query-params"))})), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__44 = ((Var)(RT.var("sign-aas.sign", "gen-canonical-headers")));
      const__47 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "headers"), Symbol.intern(null, "headers-to-sign"))})), RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__48 = ((Var)(RT.var("sign-aas.sign", "sign")));
      // sign's arglist takes six positional arguments, then a rest map destructured for the
      // optional keys timestamp, expire and headers-to-sign.
      const__51 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ak"), Symbol.intern(null, "sk"), Symbol.intern(null, "method"), Symbol.intern(null, "path"), Symbol.intern(null, "query-params"), Symbol.intern(null, "headers"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "timestamp"), Symbol.intern(null, "expire"), Symbol.intern(null, "headers-to-sign"))))})), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));
      const__52 = ((Var)(RT.var("sign-aas.sign", "gen-signer")));
      // Unlike the other eight function Vars here, gen-signer's metadata has no :private key, so
      // it is the one function in this namespace open to callers outside it.
      const__55 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ak"), Symbol.intern(null, "sk"))})), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sign_aas/sign.clj")));}
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T { throw (T) t; }

/**
 * Order matters: in-ns must come first so the namespace exists. setMeta precedes each bindRoot so
 * a Var never holds a root with the metadata still unset.
 */
public static void load() {
	try {
	{ ((IFn)(const__0.getRawRoot())).invoke(const__1);
    ((IFn)(new sign$loading__5569__auto____2493())).invoke();
    // The namespace symbol never equals clojure.core, so this transaction always runs when this
    // class loads.
    if(!((((Symbol)(const__1)).equals(const__2))))
        LockingTransaction.runInTransaction(new sign$fn__2495());
    Var versionVar = const__3;
    versionVar.setMeta((IPersistentMap)const__9);
    // VERSION's root is a plain fixed string, not a function.
    versionVar.bindRoot("bce-auth-v1");
    Var headersToSignVar = const__10;
    headersToSignVar.setMeta((IPersistentMap)const__12);
    headersToSignVar.bindRoot(const__13);
    Var datetimeFormatterVar = const__14;
    datetimeFormatterVar.setMeta((IPersistentMap)const__16);
    // The formatter is built once by invoking a function object here; every later reader of this
    // Var shares that single result.
    datetimeFormatterVar.bindRoot(((IFn)(new sign$fn__2497())).invoke());
    Var nowVar = const__17;
    nowVar.setMeta((IPersistentMap)const__22);
    // Function objects are bound without being called. Their bodies run only when callers invoke
    // them through the Var.
    nowVar.bindRoot(new sign$now());
    Var formatDatetimeVar = const__23;
    formatDatetimeVar.setMeta((IPersistentMap)const__27);
    formatDatetimeVar.bindRoot(new sign$format_datetime());
    Var hmacRawVar = const__28;
    hmacRawVar.setMeta((IPersistentMap)const__31);
    hmacRawVar.bindRoot(new sign$hmac_raw());
    Var hmacHashVar = const__32;
    hmacHashVar.setMeta((IPersistentMap)const__35);
    hmacHashVar.bindRoot(new sign$hmac_hash());
    Var genRawSessionKeyVar = const__36;
    genRawSessionKeyVar.setMeta((IPersistentMap)const__39);
    genRawSessionKeyVar.bindRoot(new sign$gen_raw_session_key());
    Var genCanonicalQueryStrVar = const__40;
    genCanonicalQueryStrVar.setMeta((IPersistentMap)const__43);
    genCanonicalQueryStrVar.bindRoot(new sign$gen_canonical_query_str());
    Var genCanonicalHeadersVar = const__44;
    genCanonicalHeadersVar.setMeta((IPersistentMap)const__47);
    genCanonicalHeadersVar.bindRoot(new sign$gen_canonical_headers());
    Var signVar = const__48;
    signVar.setMeta((IPersistentMap)const__51);
    signVar.bindRoot(new sign$sign());
    Var genSignerVar = const__52;
    genSignerVar.setMeta((IPersistentMap)const__55);
    genSignerVar.bindRoot(new sign$gen_signer());}}
	catch (Throwable t) {
		// The original throwable is rethrown without being wrapped here, even if it is checked,
		// since load declares no throws clause.
		throw sneakyThrow(t);
	}
}

static{
	__init0();
	// Pushes thread bindings for the current namespace and class loader; each push must be matched
	// by the pop in the finally block below.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sign_aas.sign__init").getClassLoader());
	try {
		load();
	}
	finally {
		// Runs even when load throws, so the thread's binding stack stays balanced after a failed
		// initialization.
		Var.popThreadBindings();
	}
}

}
