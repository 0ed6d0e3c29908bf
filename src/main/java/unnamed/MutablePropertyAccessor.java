/*
 * Abstract base for a mutable property reference. computeReflected asks ReflectionFactory for the
 * reflected form. getDelegate, getGetter and getSetter cast getReflected's result to
 * MutableProperty and forward to it.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class MutablePropertyAccessor extends PropertyAccessor implements MutableProperty {

   public MutablePropertyAccessor() {
   }

   @SinceKotlin(version = "1.1")
   public MutablePropertyAccessor(Object receiver) {
      super(receiver);
   }

   @SinceKotlin(version = "1.4")
   public MutablePropertyAccessor(Object receiver, Class<?> owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public ReflectedCallable computeReflected() {
      return ReflectionFactory.mutableProperty(this);
   }

   @Override
   @SinceKotlin(version = "1.1")
   public Object getDelegate(Object receiver) {
      // The cast throws ClassCastException if the reflected object is not a MutableProperty.
      return ((MutableProperty) getReflected()).getDelegate(receiver);
   }

   @Override
   public ReadableProperty.Getter getGetter() {
      return ((MutableProperty) getReflected()).getGetter();
   }

   @Override
   public MutableProperty.Setter getSetter() {
      return ((MutableProperty) getReflected()).getSetter();
   }

   @Override
   public Object invoke(Object receiver) {
      // Calling the reference as a function with a receiver returns the property's current value
      // through get.
      return get(receiver);
   }
}
