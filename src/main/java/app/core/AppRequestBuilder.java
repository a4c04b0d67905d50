/*
 * Subclass of i5.g_2 whose overrides keep call chains typed as this builder. Most of them call the
 * superclass method of the same name and cast the result to AppRequestBuilder, which throws
 * ClassCastException if the superclass returns some other object.
 */
package app.core;

public final class AppRequestBuilder extends i5.g_2 {
   @Override
   public i5.a_2 b() {
      return (AppRequestBuilder) super.b();
   }

   @Override
   public i5.a_2 c_5() {
      return (AppRequestBuilder) super.c_5();
   }

   @Override
   public Object clone() {
      // clone goes through c_5 rather than the superclass clone, so it returns whatever c_5
      // returns.
      return (AppRequestBuilder) super.c_5();
   }

   @Override
   public i5.a_2 d(Class type) {
      return (AppRequestBuilder) super.d(type);
   }

   @Override
   public i5.a_2 e(t4.k_2 strategy) {
      return (AppRequestBuilder) super.e(strategy);
   }

   @Override
   public i5.a_2 f(a5.k_2 strategy) {
      return (AppRequestBuilder) super.f(strategy);
   }

   @Override
   public i5.a_2 g(int value) {
      return (AppRequestBuilder) super.g(value);
   }

   @Override
   public i5.a_2 i() {
      // Sets the inherited L flag directly and returns this, without calling the superclass i.
      L = true;
      return this;
   }

   @Override
   public i5.a_2 j() {
      return (AppRequestBuilder) super.j();
   }

   @Override
   public i5.a_2 k() {
      return (AppRequestBuilder) super.k();
   }

   @Override
   public i5.a_2 l() {
      return (AppRequestBuilder) super.l();
   }

   @Override
   public i5.a_2 n(int width, int height) {
      return (AppRequestBuilder) super.n(width, height);
   }

   @Override
   public i5.a_2 o(int value) {
      return (AppRequestBuilder) super.o(value);
   }

   @Override
   public i5.a_2 p(com.bumptech.glide.g_2 priority) {
      return (AppRequestBuilder) super.p(priority);
   }

   @Override
   public i5.a_2 r(r4.d_2 option, Object value) {
      return (AppRequestBuilder) super.r(option, value);
   }

   @Override
   public i5.a_2 s(r4.c_2 key) {
      return (AppRequestBuilder) super.s(key);
   }

   @Override
   public i5.a_2 t(boolean flag) {
      return (AppRequestBuilder) super.t(flag);
   }

   @Override
   public i5.a_2 w(r4.h_2 transformation) {
      // Calls x on this object with true as the second argument, rather than the superclass w, and
      // then casts the result.
      return (AppRequestBuilder) x(transformation, true);
   }

   @Override
   public i5.a_2 y(boolean flag) {
      return (AppRequestBuilder) super.y(flag);
   }

   /**
    * The only override declared to return AppRequestBuilder itself, so callers get the subclass
    * type without a cast.
    */
   @Override
   public AppRequestBuilder a(i5.a_2<?> options) {
      return (AppRequestBuilder) super.a(options);
   }
}
