/*
 * Lets a Clojure function map stand in for any HttpServlet lifecycle, dispatch or configuration
 * method, using the same lookup-or-super pattern each time: the method name is the string key, the
 * servlet itself is passed first, and an absent key runs the inherited code. Overloads with the
 * same name share one key, so service, init and log functions must handle every arity used. When
 * service has no entry, the inherited service casts the request and calls the HTTP overload. That
 * overload checks the map again before the inherited code routes to doGet, doPost and the others,
 * each of which checks its own key.
 */
package ring.util.servlet.proxy$javax.servlet.http;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpServlet$ff19274a extends HttpServlet implements IProxy {
	/**
	 * The map is replaced as a whole rather than changed in place, and volatile makes a swap
	 * visible to request threads that are already running.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public HttpServlet$ff19274a() {
	}

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// Merges the given entries over the current ones through cons; it throws if called before
		// __initClojureFnMappings has stored a map.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public void log(String message, Throwable error) {
		Object fn = RT.get(__clojureFnMap, "log");
		if (fn != null)
			((IFn) fn).invoke(this, message, error);
		else
			super.log(message, error);
	}

	public String getInitParameter(String name) {
		Object fn = RT.get(__clojureFnMap, "getInitParameter");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this, name);
		else
			return super.getInitParameter(name);
	}

	public void service(ServletRequest request, ServletResponse response)
			throws IOException, ServletException {
		// A "service" entry takes over all request handling, because the container enters here and
		// the do* methods are then reached only if that function calls them.
		Object fn = RT.get(__clojureFnMap, "service");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.service(request, response);
	}

	public Enumeration getInitParameterNames() {
		Object fn = RT.get(__clojureFnMap, "getInitParameterNames");
		if (fn != null)
			return (Enumeration) ((IFn) fn).invoke(this);
		else
			return super.getInitParameterNames();
	}

	public ServletConfig getServletConfig() {
		Object fn = RT.get(__clojureFnMap, "getServletConfig");
		if (fn != null)
			return (ServletConfig) ((IFn) fn).invoke(this);
		else
			return super.getServletConfig();
	}

	public void doTrace(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doTrace");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doTrace(request, response);
	}

	public long getLastModified(HttpServletRequest request) {
		Object fn = RT.get(__clojureFnMap, "getLastModified");
		// The function may return any Number, which longValue converts; the inherited result of -1
		// means the time is unknown.
		if (fn != null)
			return ((Number) ((IFn) fn).invoke(this, request)).longValue();
		else
			return super.getLastModified(request);
	}

	public void doOptions(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doOptions");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doOptions(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doPost");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doPost(request, response);
	}

	public void destroy() {
		Object fn = RT.get(__clojureFnMap, "destroy");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.destroy();
	}

	public void doDelete(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doDelete");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doDelete(request, response);
	}

	public void init(ServletConfig config) throws ServletException {
		Object fn = RT.get(__clojureFnMap, "init");
		// When an "init" entry exists, the inherited init(ServletConfig) is skipped, so the config
		// is not stored for getServletConfig. Without an entry, the inherited method stores the
		// config and then calls the no-argument init below, which checks the same key again.
		if (fn != null)
			((IFn) fn).invoke(this, config);
		else
			super.init(config);
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		if (fn != null)
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		if (fn != null)
			return ((IFn) fn).invoke(this);
		else
			return super.clone();
	}

	public ServletContext getServletContext() {
		Object fn = RT.get(__clojureFnMap, "getServletContext");
		if (fn != null)
			return (ServletContext) ((IFn) fn).invoke(this);
		else
			return super.getServletContext();
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		else
			return super.toString();
	}

	public void doPut(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doPut");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doPut(request, response);
	}

	public String getServletName() {
		Object fn = RT.get(__clojureFnMap, "getServletName");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		else
			return super.getServletName();
	}

	public void doHead(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doHead");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doHead(request, response);
	}

	public String getServletInfo() {
		Object fn = RT.get(__clojureFnMap, "getServletInfo");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		else
			return super.getServletInfo();
	}

	public void service(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "service");
		// Reached through the inherited ServletRequest overload after that overload found no
		// entry, so the inherited code here normally runs and routes by HTTP method to the do*
		// methods.
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.service(request, response);
	}

	public boolean equals(Object other) {
		Object fn = RT.get(__clojureFnMap, "equals");
		if (fn != null)
			return (Boolean) ((IFn) fn).invoke(this, other);
		else
			return super.equals(other);
	}

	public void log(String message) {
		// Shares the "log" key with the two-argument overload, so the function is called with
		// (this, message) here and with (this, message, error) there.
		Object fn = RT.get(__clojureFnMap, "log");
		if (fn != null)
			((IFn) fn).invoke(this, message);
		else
			super.log(message);
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Object fn = RT.get(__clojureFnMap, "doGet");
		if (fn != null)
			((IFn) fn).invoke(this, request, response);
		else
			super.doGet(request, response);
	}

	public void init() throws ServletException {
		// Without an entry, the inherited no-argument init does nothing.
		Object fn = RT.get(__clojureFnMap, "init");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.init();
	}
}
