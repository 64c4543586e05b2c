/*
 * Lazily yields the index ranges of text between successive matches, like a split, starting from a
 * clamped start index. The match function returns each separator's index and length.
 */
package text

/**
 * With a positive limit, at most limit ranges are produced, the last covering the rest of the
 * input.
 */
class RegexRangeSequence(private val input: CharSequence,
                         private val startIndex: Int,
                         private val limit: Int,
                         private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // nextItem holds the computed range until next() consumes it.
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        // Clamps the start into 0..input.length.
        var nextStart: Int = nextIndex(startIndex)
        var nextSearch: Int = nextStart

        private fun nextIndex(startIndex: Int): Int {
            if (startIndex < 0)
                return 0
            if (startIndex > input.length)
                return input.length
            return startIndex
        }
        private fun calcNext() {
            if (nextSearch < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // Here counter reaches limit, so the remainder becomes the final range; e.g. limit 2
            // yields one segment, then the rest.
            if ((limit > 0 && ++counter >= limit) || nextSearch > input.length) {
                nextItem = IntRange(nextStart, input.lastIndex)
                nextSearch = -1
                nextState = 1
                return
            }

            // For "a,b" with a match at 1 of length 1, this yields 0..0, then 2..2 once no match
            // remains.
            val match = getNextMatch(input, nextSearch)
            if (match == null) {
                nextItem = IntRange(nextStart, input.lastIndex)
                nextSearch = -1
            } else {
                val (index, length) = match
                nextItem = nextStart until index
                nextStart = index + length
                // A zero-length match advances the search by one, so the same position is not
                // matched forever.
                nextSearch = nextStart + if (length == 0) 1 else 0
            }
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }
    }
}
