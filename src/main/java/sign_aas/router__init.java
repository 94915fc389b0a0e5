/*
 * Loads the sign-aas.router namespace: __init0 creates the Vars, their metadata and a few constant
 * values, and load, run from the static block, switches namespace, runs two setup functions and
 * binds each Var root in order. Two roots are data rather than functions: status-404 holds the map
 * {:status 404}, and rs holds a vector of three route specs. Between binding rs and routes, load
 * also calls route-matches once on a sample request. That call needs both route-matches and rs to
 * be bound before it runs.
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
import java.util.regex.Pattern;

public class router__init {

    public static Var inNsVar;
    public static AFn routerNs;
    public static AFn coreNs;
    public static Var pathToRegexVar;
    public static AFn pathToRegexMeta;
    public static Var makeRouteVar;
    public static AFn makeRouteMeta;
    public static Var status404Var;
    public static AFn status404Meta;
    /**
     * The prebuilt {:status 404} map that becomes status-404's root; every reader of the Var sees
     * this one instance.
     */
    public static AFn status404Value;
    public static Var notFoundHandlerVar;
    public static AFn notFoundHandlerMeta;
    public static Var routeMatchesVar;
    public static AFn routeMatchesMeta;
    public static Var rsVar;
    public static AFn rsMeta;
    /**
     * Root value for rs: a vector of three maps, each with a :filter regex and a :handler number,
     * 0, 1 or 2.
     */
    public static AFn routeSpecs;
    /**
     * Single-key request map {:uri "/websk"}, used only by the call to route-matches during load.
     */
    public static AFn probeRequest;
    public static Var routesVar;
    public static AFn routesMeta;

    /**
     * Same sequence as other namespace loaders, with one extra top-level call between binding rs
     * and binding routes; a throw anywhere aborts the rest and reaches the caller through rethrow.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(routerNs);
            ((IFn)new router$loading__5569__auto____36()).invoke();
            // With the symbols sign-aas.router and clojure.core set by __init0, this test is true
            // and the transaction runs.
            if(!(((Symbol) routerNs).equals(coreNs))) {
                LockingTransaction.runInTransaction((Callable) new router$fn__38());
            }
            Var fnVar = pathToRegexVar;
            fnVar.setMeta((IPersistentMap) pathToRegexMeta);
            fnVar.bindRoot(new router$path_to_regex());
            fnVar = makeRouteVar;
            fnVar.setMeta((IPersistentMap) makeRouteMeta);
            fnVar.bindRoot(new router$make_route());
            // status-404 gets the prebuilt map from __init0 as its root instead of a new function
            // object.
            fnVar = status404Var;
            fnVar.setMeta((IPersistentMap) status404Meta);
            fnVar.bindRoot(status404Value);
            fnVar = notFoundHandlerVar;
            fnVar.setMeta((IPersistentMap) notFoundHandlerMeta);
            fnVar.bindRoot(new router$not_found_handler());
            fnVar = routeMatchesVar;
            fnVar.setMeta((IPersistentMap) routeMatchesMeta);
            fnVar.bindRoot(new router$route_matches());
            // rs must be bound before the following call, which reads its root; moving the call
            // above this point would pass a Var that has no root yet.
            fnVar = rsVar;
            fnVar.setMeta((IPersistentMap) rsMeta);
            fnVar.bindRoot(routeSpecs);
            // top-level form: route-matches evaluated against a sample request and rs
            ((IFn) routeMatchesVar.getRawRoot()).invoke(probeRequest, rsVar.getRawRoot());
            // routes is bound only after the call to route-matches, so if that call throws, load
            // stops before routes gets a root.
            fnVar = routesVar;
            fnVar.setMeta((IPersistentMap) routesMeta);
            fnVar.bindRoot(new router$routes());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        // Must run first: load reads every field, including the rs and probe values, and they stay
        // null until this runs.
        __init0();
        // Pushes namespace and class-loader thread bindings; the finally pops them even if load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("sign_aas.router__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0(){
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        routerNs = (AFn)Symbol.intern(null, "sign-aas.router");
        coreNs = (AFn)Symbol.intern(null, "clojure.core");
        pathToRegexVar = (Var)RT.var("sign-aas.router", "path-to-regex");
        pathToRegexMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
        makeRouteVar = (Var)RT.var("sign-aas.router", "make-route");
        makeRouteMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "handler"))})), RT.keyword(null, "doc"), "Constructor a route which handles request matching a given path using the handler specified", RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
        status404Var = (Var)RT.var("sign-aas.router", "status-404");
        status404Meta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
        status404Value = (AFn)RT.map(RT.keyword(null, "status"), Long.valueOf(404L));
        notFoundHandlerVar = (Var)RT.var("sign-aas.router", "not-found-handler");
        // Two arglists are recorded: one arity taking request, and one taking request, respond and
        // raise.
        notFoundHandlerMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request")), Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "respond"), Symbol.intern(null, "raise"))})), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
        routeMatchesVar = (Var)RT.var("sign-aas.router", "route-matches");
        // The second parameter is destructured as route & rest-routes, so route-matches receives a
        // whole sequence of routes and splits off the first.
        routeMatchesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"), Tuple.create(Symbol.intern(null, "route"), Symbol.intern(null, "&"), Symbol.intern(null, "rest-routes")))})), RT.keyword(null, "doc"), "find the path-matching handler in a sequence of routes", RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
        rsVar = (Var)RT.var("sign-aas.router", "rs");
        rsMeta = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
        // Against the probe uri /websk, no filter applies whether matched whole or searched: it
        // contains no /api/ or /dodo, and /web/.+ needs a slash right after web.
        routeSpecs = (AFn)Tuple.create(RT.map(RT.keyword(null, "filter"), Pattern.compile("/api/.+"), RT.keyword(null, "handler"), Long.valueOf(0L)), RT.map(RT.keyword(null, "filter"), Pattern.compile("/web/.+"), RT.keyword(null, "handler"), Long.valueOf(1L)), RT.map(RT.keyword(null, "filter"), Pattern.compile("/dodo.+"), RT.keyword(null, "handler"), Long.valueOf(2L)));
        probeRequest = (AFn)RT.map(RT.keyword(null, "uri"), "/websk");
        routesVar = (Var)RT.var("sign-aas.router", "routes");
        routesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "routes"))})), RT.keyword(null, "doc"), "Goes through a sequence of routes, use the first path-matched handler to handle a request", RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "sign_aas/router.clj");
    }

    /**
     * Erased cast: the caught Throwable, checked or not, propagates from load unwrapped; the
     * return type only allows throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
