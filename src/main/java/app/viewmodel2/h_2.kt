package app.viewmodel2

import lazy.LazyValue

/** A value created on first read (what LazyCreator.create returns), under its short name. */
interface h_2<out T> : LazyValue<T>
