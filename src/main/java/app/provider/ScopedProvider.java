package app.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps a provider so that its delegate is invoked at most once and the result is cached.
 */
public final class ScopedProvider<T> implements Provider<T> {
   /**
    * Marks an empty cache, so a null returned by the delegate is still cached and never fetched
    * again.
    */
   private static final Object UNINITIALIZED = new Object();
   private volatile Provider<T> provider;
   private volatile Object instance = UNINITIALIZED;

   private ScopedProvider(Provider<T> delegate) {
      provider = delegate;
   }

   public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
      Preconditions.checkNotNull(delegate);
      // A delegate that is already scoped is returned as is, so it is never wrapped twice.
      return (Provider<T>)(delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate));
   }

   public static Object checkResult(Object result, Object newInstance) {
      // A recursive get may already have stored a value; the same object is accepted, any other
      // one throws.
      if (result != UNINITIALIZED && result != newInstance) {
         throw new IllegalStateException(
                 "Scoped provider was invoked recursively returning different results: "
                         + result
                         + " & "
                         + newInstance
                         + ". This is likely due to a circular dependency.");
      } else {
         return newInstance;
      }
   }

   @Override
   public T get() {
      // The volatile read skips the lock once a value is cached.
      Object result = instance;
      if (result == UNINITIALIZED) {
         synchronized (this) {
            result = instance;
            if (result == UNINITIALIZED) {
               // The delegate may set the instance recursively, so it is read again after the call.
               result = provider.get();
               instance = checkResult(instance, result);
               // Cleared only after a successful call; if the delegate throws, the next get
               // retries it.
               provider = null;
            }
         }
      }

      return (T)result;
   }
}
