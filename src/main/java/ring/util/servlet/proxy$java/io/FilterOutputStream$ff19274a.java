/*
 * Lets Clojure functions held in a persistent map take over this output stream's write, close and
 * flush methods and its Object methods at run time. Each overridden method looks up its own name
 * as a string key and calls the function found there, passing this first. If the key is absent it
 * falls back to the FilterOutputStream behaviour. __initClojureFnMappings must store a map before
 * __updateClojureFnMappings is called.
 */
package ring.util.servlet.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FilterOutputStream$ff19274a extends FilterOutputStream implements IProxy {
	/**
	 * Volatile so a map swapped in on one thread is seen by writers on other threads; a swap
	 * replaces the whole immutable map rather than changing it.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public FilterOutputStream$ff19274a(OutputStream stream) {
		super(stream);
	}

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// cons with a map argument merges its entries over the current ones, so later keys win. It
		// reads the current map, so the init call has to come first.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public void write(byte[] buffer, int offset, int length) throws IOException {
		// All three write overloads share the one "write" key, so a supplied function must accept
		// 2, 3 and 4 arguments; write(buf, 0, 5) calls it as (this, buf, 0, 5).
		Object fn = RT.get(__clojureFnMap, "write");
		if (fn != null)
			((IFn) fn).invoke(this, buffer, offset, length);
		else
			super.write(buffer, offset, length);
	}

	public void write(byte[] buffer) throws IOException {
		Object fn = RT.get(__clojureFnMap, "write");
		if (fn != null)
			((IFn) fn).invoke(this, buffer);
		else
			super.write(buffer);
	}

	public void write(int value) throws IOException {
		Object fn = RT.get(__clojureFnMap, "write");
		if (fn != null)
			((IFn) fn).invoke(this, value);
		else
			super.write(value);
	}

	public void close() throws IOException {
		Object fn = RT.get(__clojureFnMap, "close");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.close();
	}

	public void flush() throws IOException {
		Object fn = RT.get(__clojureFnMap, "flush");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.flush();
	}

	public boolean equals(Object other) {
		Object fn = RT.get(__clojureFnMap, "equals");
		if (fn != null)
			return (Boolean) ((IFn) fn).invoke(this, other);
		else
			return super.equals(other);
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		else
			return super.toString();
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// Any numeric return is narrowed with intValue, so a Long 7 becomes the int 7.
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
}
