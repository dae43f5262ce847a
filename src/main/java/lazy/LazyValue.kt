package lazy

/** A value created on first read (what LazyCreator.create returns). */
interface LazyValue<out T> : Lazy<T>
