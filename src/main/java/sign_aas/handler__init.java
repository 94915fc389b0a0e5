/*
 * Loads the sign-aas.handler namespace into the Clojure runtime when the class is initialized. The
 * static block first runs __init0, which looks up or creates each Var and builds its metadata map.
 * It then runs load, which switches to the namespace, runs two setup functions and binds each
 * Var's root to a fresh function object. The public static fields carry state between these two
 * phases, so __init0 must finish before load reads any of them.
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
import java.util.concurrent.Callable;

public class handler__init {

    /**
     * Each Var is paired with the metadata map in the field after it; __init0 fills both, and load
     * attaches the map to the Var and then sets its root.
     */
    public static Var inNsVar;
    public static AFn handlerNs;
    /**
     * Used only in the namespace comparison inside load.
     */
    public static AFn coreNs;
    public static Var removeContentLengthVar;
    public static AFn removeContentLengthMeta;
    public static Var addAuthorizationVar;
    public static AFn addAuthorizationMeta;
    public static Var buildForwardReqVar;
    public static AFn buildForwardReqMeta;
    public static Var genForwardHandlerVar;
    public static AFn genForwardHandlerMeta;
    public static Var makeProxyRouteVar;
    public static AFn makeProxyRouteMeta;
    public static Var routeProxiesVar;
    public static AFn routeProxiesMeta;

    /**
     * Runs its steps in order: namespace switch, setup calls, then six setMeta/bindRoot pairs. Any
     * Throwable, checked or not, leaves unchanged through rethrow, so a failure midway leaves the
     * earlier Vars bound and the later ones without roots.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(handlerNs);
            ((IFn)new handler$loading__5569__auto____691()).invoke();
            // With the values __init0 sets, the symbols are sign-aas.handler and clojure.core, so
            // this test is true and the transaction runs; it would be skipped only if the
            // namespace were clojure.core itself.
            if(!(((Symbol) handlerNs).equals(coreNs))) {
                LockingTransaction.runInTransaction((Callable) new handler$fn__2548());
            }
            // Metadata is set before the root, so the Var already carries its :private flag,
            // arglists and doc by the time the function is reachable through it.
            Var fnVar = removeContentLengthVar;
            fnVar.setMeta((IPersistentMap) removeContentLengthMeta);
            fnVar.bindRoot(new handler$remove_content_length());
            fnVar = addAuthorizationVar;
            fnVar.setMeta((IPersistentMap) addAuthorizationMeta);
            fnVar.bindRoot(new handler$add_authorization());
            fnVar = buildForwardReqVar;
            fnVar.setMeta((IPersistentMap) buildForwardReqMeta);
            fnVar.bindRoot(new handler$build_forward_req());
            fnVar = genForwardHandlerVar;
            fnVar.setMeta((IPersistentMap) genForwardHandlerMeta);
            fnVar.bindRoot(new handler$gen_forward_handler());
            fnVar = makeProxyRouteVar;
            fnVar.setMeta((IPersistentMap) makeProxyRouteMeta);
            fnVar.bindRoot(new handler$make_proxy_route());
            // route-proxies is the only one of the six whose metadata lacks :private true, so it
            // is the only public Var bound here.
            fnVar = routeProxiesVar;
            fnVar.setMeta((IPersistentMap) routeProxiesMeta);
            fnVar.bindRoot(new handler$route_proxies());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        // Must run first: load dereferences every field and would hit null if __init0 had not
        // filled them.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader; the finally
        // pops them even when load throws, which restores the initializing thread's bindings.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("sign_aas.handler__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0(){
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        handlerNs = (AFn)Symbol.intern(null, "sign-aas.handler");
        coreNs = (AFn)Symbol.intern(null, "clojure.core");
        removeContentLengthVar = (Var)RT.var("sign-aas.handler", "remove-content-length");
        // :line and :column record the position in sign_aas/handler.clj, and :arglists is a list
        // of argument vectors; here there is one arity taking a single req.
        removeContentLengthMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "req"))})), RT.keyword(null, "doc"), "Remove the explicit `Content-Length` from the original request since it will be added again when forwarding", RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/handler.clj");
        addAuthorizationVar = (Var)RT.var("sign-aas.handler", "add-authorization");
        addAuthorizationMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "req"), Symbol.intern(null, "signer"))})), RT.keyword(null, "doc"), "add an Bce Ak/Sk signed authorization header to a clj-http/request map", RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/handler.clj");
        buildForwardReqVar = (Var)RT.var("sign-aas.handler", "build-forward-req");
        buildForwardReqMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "req"), Symbol.intern(null, "path"), Symbol.intern(null, "target"), Symbol.intern(null, "signer"))})), RT.keyword(null, "doc"), "return a clj-http/request options map which is used to forward an incoming request to another target", RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/handler.clj");
        genForwardHandlerVar = (Var)RT.var("sign-aas.handler", "gen-forward-handler");
        genForwardHandlerMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "target"), Symbol.intern(null, "signer"))})), RT.keyword(null, "doc"), "return a handler which forwards incoming request to another target with authorization header added", RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/handler.clj");
        makeProxyRouteVar = (Var)RT.var("sign-aas.handler", "make-proxy-route");
        // The single parameter is a map destructured with :keys, so callers pass one map holding
        // path, target, ak and sk rather than four positional arguments.
        makeProxyRouteMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "target"), Symbol.intern(null, "ak"), Symbol.intern(null, "sk"))))})), RT.keyword(null, "doc"), "make a proxy compojure route according to the specs passed in the arguments", RT.keyword(null, "line"), Integer.valueOf(50), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/handler.clj");
        routeProxiesVar = (Var)RT.var("sign-aas.handler", "route-proxies");
        routeProxiesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "proxies"))})), RT.keyword(null, "doc"), "return a compojure route handing all proxy paths as specified in the argements", RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/handler.clj");
    }

    /**
     * The cast to T is erased, so the original Throwable, even a checked one, propagates from
     * load, which declares no throws clause. The RuntimeException return type exists only so
     * callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
