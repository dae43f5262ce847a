/*
 * Immutable serializable two-value holder, compared and hashed by both components.
 */
package app.viewmodel2

import java.io.Serializable

public class Pair<out A, out B>(
    public val first: A,
    public val second: B
) : Serializable {

    override fun toString(): String {
        return "($first, $second)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.viewmodel2.Pair<*, *>) return false
        if(first != other.first) return  false
        if(second != other.second) return  false
        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        // Null components hash as 0; for example, component hashes 1 and 2 give 31*1+2 = 33.
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
