/*
 * Backs a Java class with functions from the sign-aas.core Clojure namespace, reached through
 * private Vars. The static initializer loads that namespace so its definitions can bind the Vars.
 * Each method then reads its Var: if the Var holds a function, the method calls it with the
 * instance (and argument, if any) and converts the result. Otherwise clone, equals, hashCode and
 * toString use Object's behaviour, while main throws.
 */
package sign_aas;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Class compiled from Clojure.

public class core {
    
    /**
     * Each Var is interned at class init, so it exists even if the namespace never defines the
     * function; it then stays unbound.
     */
    private static final clojure.lang.Var mainVar = Var.internPrivate("sign-aas.core", "-main");
    
    private static final clojure.lang.Var equalsVar = Var.internPrivate("sign-aas.core", "-equals");
    
    private static final clojure.lang.Var toStringVar = Var.internPrivate("sign-aas.core", "-toString");
    
    private static final clojure.lang.Var hashCodeVar = Var.internPrivate("sign-aas.core", "-hashCode");
    
    private static final clojure.lang.Var cloneVar = Var.internPrivate("sign-aas.core", "-clone");
    
    // Loads the Clojure namespace that defines the implementing functions.
    static {
        try {
            // Must finish before any Var is read; a failure here, checked or not, aborts class
            // initialization.
            Util.loadWithClass("/sign_aas/core", core.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        clojure.lang.Var v = cloneVar;
        // An unbound Var or one holding nil selects the fallback branch.
        Object target = v.isBound() ? v.get() : null;
        if(target != null)
            return ((clojure.lang.IFn) target).invoke(this);
        else
            return super.clone();
    }
    
    @Override
    public boolean equals(Object arg1) {
        clojure.lang.Var v = equalsVar;
        Object target = v.isBound() ? v.get() : null;
        // The result is cast to Boolean, so any other return type throws ClassCastException.
        if(target != null)
            return ((Boolean) ((clojure.lang.IFn) target).invoke(this, arg1)).booleanValue();
        else
            return super.equals(arg1);
    }
    
    @Override
    public int hashCode() {
        clojure.lang.Var v = hashCodeVar;
        Object target = v.isBound() ? v.get() : null;
        // Any Number is narrowed with intValue, e.g. a Long of 4294967301 yields 5.
        if(target != null)
            return ((Number) ((clojure.lang.IFn) target).invoke(this)).intValue();
        else
            return super.hashCode();
    }
    
    @Override
    public String toString() {
        clojure.lang.Var v = toStringVar;
        Object target = v.isBound() ? v.get() : null;
        if(target != null)
            return (String) ((clojure.lang.IFn) target).invoke(this);
        else
            return super.toString();
    }
    
    public static void main(String[] args) {
        clojure.lang.Var v = mainVar;
        Object target = v.isBound() ? v.get() : null;
        // The args array becomes the function's variadic arguments; an empty array gives a null
        // seq, so zero arguments.
        if(target != null)
            ((clojure.lang.IFn) target).applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("sign-aas.core/-main not defined");
    }
    
    // Throws the given throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables escape undeclared; the RuntimeException return
        // type lets callers write throw.
        throw (T) thrown;
    }
    
}
