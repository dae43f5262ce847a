package app.kotlin.jvm

import kotlin.reflect.KClassifier as KClassBase

/**
 * A class handle that can return its backing Java Class.
 */
public interface ClassRef : KClassBase {
    /** The Java class backing this declaration container. */
    public val java: Class<*>
}
