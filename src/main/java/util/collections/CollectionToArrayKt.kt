/*
 * Copies a collection's elements into arrays, either a fresh object array or a caller-supplied
 * typed array. Both functions walk the iterator once and cope with an iterator that yields more or
 * fewer elements than size reported. When the array fills and elements remain, they grow it by
 * about half, and when the iterator ends early they trim it.
 */
@file:JvmName("CollectionToArrayKt")

package util.collections

import java.lang.reflect.Array as ReflectArray

/**
 * A shared zero-length result for empty collections, so none of them allocates a new array.
 */
@JvmField
val EMPTY_ARRAY = emptyArray<Any?>()

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    when (size) {
        0 -> return EMPTY_ARRAY
        else -> {
            val it = iterator()
            if (!it.hasNext()) return EMPTY_ARRAY
            // The array is sized from the reported size; the loop below grows or trims it if the
            // iterator disagrees.
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i] = it.next()
                if (++i >= result.size) {
                    if (it.hasNext()) {
                        // More elements than the reported size: grow by about half, capped near Int.MAX_VALUE
                        var newSize = (i * 3 + 1).ushr(1)
                        if (newSize <= i) {
                            // If i*3+1 overflows, the grown size is no longer above i, so it is
                            // clamped to 2147483645; an array already that large cannot grow
                            // further.
                            if (i >= 2147483645) throw OutOfMemoryError()
                            newSize = 2147483645
                        }
                        // For example, 10 filled slots with elements still left grow to (31 >>> 1)
                        // = 15.
                        result = result.copyOf(newSize)
                    } else {
                        return result
                    }
                } else if (!it.hasNext()) {
                    // The iterator ran out early, so the array is trimmed to the i elements
                    // actually read.
                    return result.copyOf(i)
                }
            }
        }
    }
}

/**
 * Follows the Collection.toArray(T[]) contract: the given array is reused when it is large enough,
 * otherwise a new array of the same component type is created.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Collection<*>.toArrayInto(array: Array<T?>): Array<T?> {
    val size = this.size
    when (size) {
        0 -> {
            if (array.isNotEmpty())
                // An empty collection still writes null into slot 0 of a non-empty array to mark
                // where its elements end.
                array[0] = null
            return array
        }

        else -> {
            val it = iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty())
                    array[0] = null
                return array
            }
            // Reflection gives a new array the caller array's runtime component type, so a
            // String[] argument yields a String[] result.
            var result = if (size <= array.size) array else ReflectArray.newInstance(array.javaClass.componentType, size) as Array<T?>
            var i = 0
            while (true) {
                // The cast is unchecked, so a wrong element type shows up here as an
                // ArrayStoreException from the typed array.
                result[i] = it.next() as T
                if (++i >= result.size) {
                    if (it.hasNext()) {
                        // More elements than the reported size: grow by about half, capped near Int.MAX_VALUE
                        var newSize = (i * 3 + 1).ushr(1)
                        if (newSize <= i) {
                            if (i >= 2147483645) throw OutOfMemoryError()
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else {
                        return result
                    }
                } else if (!it.hasNext()) {
                    // The caller's array had room: mark the end of the copied elements with null
                    if (result === array) {
                        // For example, 3 elements copied into a length-5 array fill slots 0 to 2,
                        // set slot 3 to null and return that same array.
                        array[i] = null
                        return array
                    }
                    // When the array was newly allocated or grown, a copy trimmed to exactly i
                    // elements is returned instead.
                    return result.copyOf(i)
                }
            }
        }
    }
}
