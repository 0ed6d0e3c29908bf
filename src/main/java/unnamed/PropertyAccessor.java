/*
 * Holds what identifies a property reference (receiver, owner class, name, signature, flags) and
 * caches its reflected form, which each subclass builds in computeReflected, on first request.
 */
package unnamed;

/**
 * Base of a reference to a property. The reflected form is computed on first use and kept.
 */
public abstract class PropertyAccessor implements ReadableProperty {

   public final Object receiver;
   public final Class<?> owner;
   public final String name;
   public final String signature;
   public final int flags;
   public ReflectedCallable reflected;

   public PropertyAccessor() {
      this(null);
   }

   public PropertyAccessor(Object receiver) {
      this(receiver, null, null, null, 0);
   }

   public PropertyAccessor(Object receiver, Class<?> owner, String name, String signature, int flags) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.flags = flags;
   }

   public abstract ReflectedCallable computeReflected();

   public ReflectedCallable getReflected() {
      // A null from computeReflected is not kept, so the next call computes again; any non-null
      // result is returned from then on without recomputing.
      if (reflected == null) {
         reflected = computeReflected();
      }
      return reflected;
   }
}
