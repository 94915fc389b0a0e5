/*
 * Loads the sign-aas.core namespace and installs its -main function. The static initializer first
 * fills the fields, then binds the current namespace and class loader while load runs, and pops
 * those bindings afterwards. load switches into the namespace, runs its loading step and a further
 * transaction, then attaches metadata to -main before binding its root.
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

public class core__init
{
    
    
    public static Var inNsVar;
    
    public static AFn nsSymbol;
    
    public static AFn clojureCoreSymbol;
    
    public static Var mainVar;
    
    public static AFn mainMeta;
    static 
    {
	__init0();
	// Pushes thread bindings that popThreadBindings in the finally block must balance, even when
	// load throws.
	clojure.lang.Compiler.pushNSandLoader
	(RT.classForName("sign_aas.core__init").getClassLoader());
	try
	{
	    load();
	}
	finally
	{
	    Var.popThreadBindings();
	}
    }
    
    public static void load()
    {
	try
	{
	    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
	    ((IFn) new core$loading__5569__auto____49()).invoke();
	    // Symbols compare by name, so the transaction is skipped only when this namespace is
	    // clojure.core itself.
	    if (!(((Symbol) nsSymbol).equals(clojureCoreSymbol)))
		LockingTransaction.runInTransaction(new core$fn__2570());
	    Var mainDef = mainVar;
	    mainDef.setMeta((IPersistentMap) mainMeta);
	    mainDef.bindRoot(new core$_main());
	}
	catch (Throwable thrown)
	{
	    throw rethrow(thrown);
	}
    }
    
    public static void __init0() {
	inNsVar = (Var) RT.var("clojure.core", "in-ns");
	nsSymbol = (AFn) Symbol.intern(null, "sign-aas.core");
	clojureCoreSymbol = (AFn)
	Symbol.intern(null, "clojure.core");
	mainVar = (Var) RT.var("sign-aas.core", "-main");
	// The arglists entry records -main as taking any number of arguments.
	mainMeta
	    = (AFn) RT.map(RT.keyword(null, "arglists"),
			   PersistentList.create
			   ((Arrays.asList
			     (new Object[]
		       { Tuple.create(Symbol.intern(null, "&"),
				      Symbol.intern(null, "args")) }))),
			   RT.keyword(null, "line"), Integer.valueOf(8),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/core.clj");
    }
    
    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow
	(Throwable throwable) throws T {
	throw (T) throwable;
    }
}
