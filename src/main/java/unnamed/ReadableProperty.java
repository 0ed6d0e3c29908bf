/*
 * Reads a property's value in a receiver through get, invoke or a Getter callback, and can expose
 * the object the property delegates to.
 */
package unnamed;

/**
 * A property whose value can be read in a receiver.
 */
public interface ReadableProperty extends ReflectedCallable {

   Object get(Object receiver);

   Object invoke(Object receiver);

   // The object the property delegates to, or null when it has none.
   Object getDelegate(Object receiver);

   Getter getGetter();

   interface Getter {
      Object invoke(Object receiver);
   }
}
