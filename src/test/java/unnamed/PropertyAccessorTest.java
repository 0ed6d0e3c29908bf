/*
 * Checks a MutablePropertyAccessor subclass through its property interface: reading, writing
 * through the Setter and Getter callbacks, and finding the delegate field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PropertyAccessorTest {

   static class Owner {
      String title = "first";
      /**
       * Its name is title + "$delegate", so the accessor named title has a delegate and the one
       * named plain has none.
       */
      Object title$delegate = new Object();
      String plain = "x";
   }

   static class FieldAccessor extends MutablePropertyAccessor {
      FieldAccessor(String name) {
         super(null, Owner.class, name, "get" + name + "()Ljava/lang/String;", 0);
      }

      @Override
      public Object get(Object receiver) {
         // Reads title whatever name was given; in this test the name matters for the delegate
         // lookup.
         return ((Owner) receiver).title;
      }

      @Override
      public void set(Object receiver, Object value) {
         ((Owner) receiver).title = (String) value;
      }
   }

   @Test
   public void readsWritesAndGivesDelegate() {
      Owner owner = new Owner();
      FieldAccessor title = new FieldAccessor("title");

      assertEquals("first", title.invoke(owner));
      title.getSetter().invoke(owner, "second");
      assertEquals("second", owner.title);
      assertEquals("second", title.getGetter().invoke(owner));

      assertSame(owner.title$delegate, title.getDelegate(owner));
      assertNull(new FieldAccessor("plain").getDelegate(owner));
   }
}
