/*
 * Wraps a MutablePropertyAccessor as a MutableProperty whose reads and writes go straight to the
 * accessor, and adds a reflective lookup of the delegate field.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectionFactory {

   /**
    * A MutableProperty that reads and writes through the accessor's get and set. Its delegate is
    * the owner's field named name + "$delegate", or null where there is none.
    */
   public static MutableProperty mutableProperty(final MutablePropertyAccessor accessor) {
      return new MutableProperty() {
         @Override
         public Object get(Object receiver) {
            return accessor.get(receiver);
         }

         @Override
         public void set(Object receiver, Object value) {
            accessor.set(receiver, value);
         }

         @Override
         public Object invoke(Object receiver) {
            return accessor.get(receiver);
         }

         @Override
         public Object getDelegate(Object receiver) {
            try {
               // getDeclaredField searches only the owner's own fields, so a delegate field
               // inherited from a superclass is not found and gives null.
               Field field = accessor.owner.getDeclaredField(accessor.name + "$delegate");
               // Lets field.get read the field even when it is private; without it that read would
               // throw IllegalAccessException.
               field.setAccessible(true);
               return field.get(receiver);
            } catch (NoSuchFieldException e) {
               return null;
            } catch (IllegalAccessException e) {
               // Rethrown unchecked because getDelegate declares no checked exception.
               throw new IllegalStateException(e);
            }
         }

         @Override
         public Getter getGetter() {
            return accessor::get;
         }

         @Override
         public Setter getSetter() {
            return accessor::set;
         }
      };
   }
}
