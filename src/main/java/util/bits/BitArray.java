/*
 * Growable sequence of bits packed 32 to an int. Bit i sits in word i / 32 at position i % 32,
 * counted from the least significant bit. Bits are only ever appended. size counts the bits in
 * use, and the array can hold more. ensureCapacity grows the storage before each append, and get,
 * equals, hashCode and toString read it back.
 */
package util.bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    /**
     * New words start as zero, and appendBit depends on that: a false bit needs no write.
     */
    public int[] bits;

    public int size = 0;

    public BitArray() {
        this.bits = new int[1];
    }

    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public final void ensureCapacity(int requiredBits) {
        int[] current = this.bits;
        // Capacity in bits is the word count times 32. Growing to 33 bits makes (33 + 31) / 32 = 2
        // words, which is exactly enough.
        if (requiredBits > (current.length << 5)) {
            int[] grown = new int[((requiredBits + 31) / 32)];
            System.arraycopy(current, 0, grown, 0, current.length);
            this.bits = grown;
        }
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int bitIndex = this.size;
            int wordIndex = bitIndex / 32;
            // Example: with size 37, the bit goes to word 1 at position 5.
            words[wordIndex] = (1 << (bitIndex & 31)) | words[wordIndex];
        }
        this.size++;
    }

    public final void appendBitArray(BitArray array) {
        int otherSize = array.size;
        ensureCapacity(this.size + otherSize);
        // Copies bit by bit, so either array's layout works and self-append stops at the original
        // size.
        for (int index = 0; index < otherSize; index++) {
            appendBit(array.get(index));
        }
    }

    public final void appendBits(int value, int numBits) {
        // Allows from 0 to 32 bits; 0 appends nothing.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        // Most significant bit first.
        while (true) {
            int shift = numBits - 1;
            if (numBits > 0) {
                // Example: value 5 with numBits 3 appends 1, 0, 1, reading from bit 2 down to bit
                // 0.
                appendBit(((value >> shift) & 1) == 1);
                numBits = shift;
            } else {
                return;
            }
        }
    }

    @Override
    public final Object clone() {
        // Clones the word array, so later appends to either copy do not affect the other.
        return new BitArray((int[]) this.bits.clone(), this.size);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray bArray = (BitArray) o;
        return this.size == bArray.size && Arrays.equals(this.bits, bArray.bits);
    }

    public final boolean get(int index) {
        // There is no check against size. An index past size but inside the array reads as false,
        // and one past the array throws ArrayIndexOutOfBoundsException.
        return (((1 << (index & 31)) & this.bits[index / 32]) != 0 ? 1 : 0) != 0;
    }

    public final int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits need 2 bytes, 0 bits need 0.
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        // Room for one character per bit, one space per group of 8, and one spare.
        StringBuilder strBuilder = new StringBuilder(this.size + (this.size / 8) + 1);
        for (int index = 0; index < this.size; index++) {
            // A space comes before every group of eight, so bits 1,0,0,0,0,0,0,0,1,1 print as "
            // X....... XX".
            if ((index & 7) == 0) {
                strBuilder.append(' ');
            }
            strBuilder.append(get(index) ? 'X' : '.');
        }
        return strBuilder.toString();
    }
}
