/*
 * Comparable version number packing three 0–255 parts into one int, which drives ordering,
 * equality and hashing.
 */
package app.viewmodel2

public class Version(public val major: Int, public val minor: Int, public val patch: Int) : Comparable<Version> {
    private val code = Version.getCode(major, minor, patch)

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    override operator fun compareTo(other: Version): Int {
        // Subtraction cannot overflow since codes stay within 0..16777215.
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is Version && code == other.code)
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    public companion object {
        @JvmField
        public val CURRENT: Version = Version(1, 7, 10)

        private fun getCode(major: Int, minor: Int, patch: Int): Int {
            // Each part gets its own byte; for example, 1.7.10 gives 65536 + 1792 + 10 = 67338.
            return (major shl (8 + 8)) + (minor shl 8) + patch
        }
    }
}
