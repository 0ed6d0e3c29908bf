/*
 * Adds writing to a readable property, directly through set or as a Setter callback.
 */
package unnamed;

/**
 * A property whose value can also be written.
 */
public interface MutableProperty extends ReadableProperty {

   void set(Object receiver, Object value);

   Setter getSetter();

   interface Setter {
      void invoke(Object receiver, Object value);
   }
}
