/*
 * Loads the sign-aas.env namespace, which holds a vector of command-line option specs alongside
 * several functions. As in the core namespace loader, the static block fills every field through
 * __init0, then runs load between a push and a pop of thread bindings. load defines the vars in a
 * fixed order: as-int, get-var, the option list, parse-bool, load-proxy-configs, default-proxy and
 * get-options. It sets each var's metadata before binding its root. The option list is the only
 * var bound to data rather than to a function.
 */
package sign_aas;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class env__init
{
    
    
    public static Var inNsVar;
    
    public static AFn envNsSymbol;
    
    public static AFn clojureCoreSymbol;
    
    public static Var asIntVar;
    
    public static AFn asIntMeta;
    
    public static Var getVarVar;
    
    public static AFn getVarMeta;
    
    public static Var commandLineOptionsVar;
    
    public static AFn commandLineOptionsMeta;
    
    public static AFn akOption;
    
    public static AFn skOption;
    
    public static Keyword parseFnKeyword;
    
    public static Keyword validateKeyword;
    
    public static AFn hostOption;
    
    public static AFn syncOption;
    
    public static AFn maxThreadsOption;
    
    public static AFn minThreadsOption;
    
    public static Var parseBoolVar;
    
    public static AFn parseBoolMeta;
    
    public static Var loadProxyConfigsVar;
    
    public static AFn loadProxyConfigsMeta;
    
    public static Var defaultProxyVar;
    
    public static AFn defaultProxyMeta;
    
    public static Var getOptionsVar;
    
    public static AFn getOptionsMeta;
    static 
    {
	// __init0 must run first because load reads every field it sets.
	__init0();
	clojure.lang.Compiler.pushNSandLoader
	(RT.classForName("sign_aas.env__init").getClassLoader());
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
	    ((IFn) inNsVar.getRawRoot()).invoke(envNsSymbol);
	    ((IFn) new env$loading__5569__auto____308()).invoke();
	    if (!(((Symbol) envNsSymbol).equals(clojureCoreSymbol)))
		LockingTransaction.runInTransaction(new env$fn__667());
	    Var asIntDef = asIntVar;
	    asIntDef.setMeta((IPersistentMap) asIntMeta);
	    asIntDef.bindRoot(new env$as_int());
	    Var getVarDef = getVarVar;
	    getVarDef.setMeta((IPersistentMap) getVarMeta);
	    getVarDef.bindRoot(new env$get_var());
	    Var commandLineOptionsDef = commandLineOptionsVar;
	    commandLineOptionsDef.setMeta((IPersistentMap) commandLineOptionsMeta);

	    // The port spec reads the root of as-int, so as-int must be bound above before this line
	    // runs; run earlier, it would store an unbound placeholder as the parse function. This
	    // spec alone gives its option a parser and a validation pair made of a predicate function
	    // and an error message.
	    commandLineOptionsDef.bindRoot
		(RT.vector(akOption, skOption,
			   RT.vector
			   ("-p", "--port PORT", "监听的端口号，默认8080",
			    parseFnKeyword, asIntVar.getRawRoot(),
			    validateKeyword,
			    Tuple.create(new env$fn__674(),
					 "应为0到65536之间的整数")),
			   hostOption, syncOption, maxThreadsOption,
			   minThreadsOption));

	    Var parseBoolDef = parseBoolVar;
	    parseBoolDef.setMeta((IPersistentMap) parseBoolMeta);
	    parseBoolDef.bindRoot(new env$parse_bool());
	    Var loadProxyConfigsDef = loadProxyConfigsVar;
	    loadProxyConfigsDef.setMeta((IPersistentMap) loadProxyConfigsMeta);
	    loadProxyConfigsDef.bindRoot(new env$load_proxy_configs());
	    Var defaultProxyDef = defaultProxyVar;
	    defaultProxyDef.setMeta((IPersistentMap) defaultProxyMeta);
	    defaultProxyDef.bindRoot(new env$default_proxy());
	    Var getOptionsDef = getOptionsVar;
	    getOptionsDef.setMeta((IPersistentMap) getOptionsMeta);
	    getOptionsDef.bindRoot(new env$get_options());
	}
	catch (Throwable thrown)
	{
	    throw rethrow(thrown);
	}
    }
    
    public static void __init0() {
	inNsVar = (Var) RT.var("clojure.core", "in-ns");
	envNsSymbol = (AFn) Symbol.intern(null, "sign-aas.env");
	clojureCoreSymbol = (AFn)
	Symbol.intern(null, "clojure.core");
	asIntVar = (Var) RT.var("sign-aas.env", "as-int");
	// Each metadata map carries :line, :column and :file for the source position, and most carry
	// :arglists. :private true here and on get-var, parse-bool, load-proxy-configs and
	// default-proxy hides those vars from other namespaces, while command-line-options and
	// get-options stay public.
	asIntMeta
	    = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
			   RT.keyword(null, "arglists"),
			   PersistentList.create
			   ((Arrays.asList
			     (new Object[]
		       { Tuple.create(Symbol.intern(null, "value")) }))),
			   RT.keyword(null, "doc"),
			   "convert a value into Integer",
			   RT.keyword(null, "line"), Integer.valueOf(6),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/env.clj");
	getVarVar = (Var) RT.var("sign-aas.env", "get-var");
	getVarMeta
	    = (AFn)
	      RT.map(RT.keyword(null, "private"), Boolean.TRUE,
		     RT.keyword(null, "arglists"),
		     PersistentList.create
		     ((Arrays.asList
		       (new Object[]
			{ Tuple.create(Symbol.intern(null, "var"),
				       Symbol.intern(null, "cli-opts")) }))),
		     RT.keyword(null, "doc"),
		     "get the value of a cli/env variable from, one of the following\n     1. the command line argements - as keyword\n     2. java properties - in the case specified\n     3. environmental variables - all in upper case\n  the variable will be search from them in the listed order, the first found value is returned",
		     RT.keyword(null, "line"), Integer.valueOf(12),
		     RT.keyword(null, "column"), Integer.valueOf(1),
		     RT.keyword(null, "file"), "sign_aas/env.clj");
	commandLineOptionsVar
	    = (Var) RT.var("sign-aas.env", "command-line-options");
	// This metadata holds only the source position, with no doc, arglists or private flag.
	commandLineOptionsMeta
	    = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(24),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/env.clj");
	// Spec tuples follow a short flag, long flag and description layout; ak and sk, like the two
	// thread-count specs, have a null short flag and so no short form.
	akOption = (AFn) Tuple.create(null, "--ak AccessKey",
				      "指定AccessKey，结合默认配置使用");
	skOption
	    = (AFn) Tuple.create(null, "--sk SecretAccessKey",
				 "指定SecretAccessKey，结合默认配置使用");
	parseFnKeyword = (Keyword) RT.keyword(null, "parse-fn");
	validateKeyword = (Keyword) RT.keyword(null, "validate");
	hostOption = (AFn) Tuple.create("-h", "--host HOST",
					"监听的机器名/IP地址，默认为localhost");
	// Unlike the other specs, --sync names no value placeholder after its long flag.
	syncOption = (AFn) Tuple.create("-s", "--sync",
					"指定服务以同步方式运行，默认为false");
	// The thread-count specs carry no parse function, unlike the port spec.
	maxThreadsOption
	    = (AFn) Tuple.create(null, "--max-threads NUM",
				 "最大线程数量，同步(sync)方式时无效，默认为50");
	minThreadsOption
	    = (AFn) Tuple.create(null, "--min-threads NUM",
				 "最小线程数量，同步(sync)方式时无效，默认为8");
	parseBoolVar = (Var) RT.var("sign-aas.env", "parse-bool");
	parseBoolMeta
	    = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
			   RT.keyword(null, "arglists"),
			   PersistentList.create
			   ((Arrays.asList
			     (new Object[]
		       { Tuple.create(Symbol.intern(null, "value")) }))),
			   RT.keyword(null, "line"), Integer.valueOf(35),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/env.clj");
	loadProxyConfigsVar
	    = (Var) RT.var("sign-aas.env", "load-proxy-configs");
	loadProxyConfigsMeta
	    = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
			   RT.keyword(null, "arglists"),
			   PersistentList.create
			   ((Arrays.asList
			     (new Object[]
		       { Tuple.create(Symbol.intern(null, "files")) }))),
			   RT.keyword(null, "line"), Integer.valueOf(42),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/env.clj");
	defaultProxyVar = (Var) RT.var("sign-aas.env", "default-proxy");
	defaultProxyMeta
	    = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
			   RT.keyword(null, "arglists"),
			   PersistentList.create
			   ((Arrays.asList
			     (new Object[]
		       { Tuple.create(Symbol.intern(null, "ak"),
				      Symbol.intern(null, "sk")) }))),
			   RT.keyword(null, "line"), Integer.valueOf(47),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/env.clj");
	getOptionsVar = (Var) RT.var("sign-aas.env", "get-options");
	// get-options takes a single args parameter and is public because its metadata has no :private
	// key.
	getOptionsMeta
	    = (AFn) RT.map(RT.keyword(null, "arglists"),
			   PersistentList.create
			   ((Arrays.asList
			     (new Object[]
		       { Tuple.create(Symbol.intern(null, "args")) }))),
			   RT.keyword(null, "line"), Integer.valueOf(57),
			   RT.keyword(null, "column"), Integer.valueOf(1),
			   RT.keyword(null, "file"),
			   "sign_aas/env.clj");
    }
    
    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow
	(Throwable throwable) throws T {
	// The cast is unchecked because of erasure, so the throwable propagates as itself; the
	// RuntimeException return type only lets callers write throw rethrow(...) so the branch ends
	// there.
	throw (T) throwable;
    }
}
