/*
 * Does arithmetic in a binary finite field through precomputed power and logarithm tables, with
 * six shared fields built once in the static block. The constructor fills expTable by repeated
 * doubling reduced by the primitive polynomial, then inverts it into logTable. multiply then adds
 * logarithms modulo size - 1.
 */
package galois;

import text.StringBuilderUtils;

public final class GaloisField {
	public static final GaloisField FIELD_1033;
	public static final GaloisField FIELD_19;
	public static final GaloisField FIELD_285;
	public static final GaloisField FIELD_301;
	public static final GaloisField FIELD_4201;
	public static final GaloisField FIELD_67;
	public final int[] expTable;
	public final int generatorBase;
	public final int[] logTable;
	public final int primitive;
	public final int size;
	public final GaloisPoly zeroPoly;

	static {
		GaloisField field = new GaloisField(4201, 4096, 1);
		FIELD_4201 = field;
		field = new GaloisField(1033, 1024, 1);
		FIELD_1033 = field;
		field = new GaloisField(67, 64, 1);
		FIELD_67 = field;
		field = new GaloisField(19, 16, 1);
		FIELD_19 = field;
		field = new GaloisField(285, 256, 0);
		FIELD_285 = field;
		field = new GaloisField(301, 256, 1);
		FIELD_301 = field;
	}

	public GaloisField(int primitive, int size, int generatorBase) {
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;
		this.expTable = new int[size];
		this.logTable = new int[size];
		int value = 1;
		for (int i = 0; i < size; i++) {
			this.expTable[i] = value;
			value <<= 1;
			if (value >= size) {
				// Because - binds tighter than &, this is (value ^ primitive) & (size - 1). In
				// FIELD_19, with size 16, the powers run 1, 2, 4, 8, then 16 becomes (16 ^ 19) &
				// 15 = 3.
				value = (value ^ this.primitive) & size - 1;
			}
		}

		// Only the first size - 1 powers are inverted; logTable[0] stays 0, and multiply never
		// reads it because a zero operand returns 0 first.
		for (int i = 0; i < size - 1; i++) {
			this.logTable[this.expTable[i]] = i;
		}

		this.zeroPoly = new GaloisPoly(this, new int[]{0});
		new GaloisPoly(this, new int[]{1});
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("GF(0x");
		String hex = Integer.toHexString(this.primitive);
		builder = builder.append(hex).append(',');
		int size = this.size;
		return StringBuilderUtils.appendAndBuild(builder, size, ')');
	}

	public final int multiply(int a, int b) {
		if (a != 0 && b != 0) {
			// For example, in FIELD_19 the product 2 * 8 adds logs 1 + 3 = 4, and expTable[4] = 3.
			return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
		}
		return 0;
	}
}
