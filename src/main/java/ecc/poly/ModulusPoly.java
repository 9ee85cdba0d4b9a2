/*
 * Represents a polynomial over a ModulusGF field, keeping coefficients highest degree first, and
 * builds new polynomials for addition, subtraction, scalar and polynomial multiplication, with all
 * arithmetic delegated to the field. The constructor normalizes by removing leading zeros, which
 * lets isZero and getDegree read the array directly. Operations that mix polynomials from
 * different fields throw IllegalArgumentException.
 */
package ecc.poly;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

public final class ModulusPoly {
    public final int[] coefficients;
    public final ModulusGF field;

    /**
     * Rejects an empty array and otherwise strips leading zeros, collapsing an all-zero input to
     * {0}. Example: {0, 0, 3, 5} keeps {3, 5}, meaning 3x + 5. When nothing is stripped, the
     * caller's array is stored as is, not copied, so later writes to it change this polynomial.
     */
    public ModulusPoly(ModulusGF field, int[] coefficients) {
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            if (length > 1 && coefficients[0] == 0) {
                // Strip leading zero coefficients
                int firstNonZero = 1;
                // Scanning starts at index 1 because index 0 is already known to be zero.
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                int[] trimmed = new int[length - firstNonZero];
                this.coefficients = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                return;
            }
            this.coefficients = coefficients;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final ModulusPoly add(ModulusPoly other) {
        ModulusGF otherField = other.field;
        ModulusGF field = this.field;
        if (field.equals(otherField)) {
            // A zero operand returns the other polynomial object itself, not a copy.
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // Swaps so that larger holds the longer array; with equal lengths the swap still
            // happens, which changes nothing.
            if (larger.length <= smaller.length) {
                int[] swap = larger;
                larger = smaller;
                smaller = swap;
            }
            int[] sum = new int[larger.length];
            // Aligns the lowest-degree ends: the top lengthDiff terms exist only in the longer
            // polynomial and are copied over. Example: {3, 0, 1} plus {2, 4} gives lengthDiff 1
            // and sum {3, add(2, 0), add(4, 1)}.
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
            }
            return new ModulusPoly(field, sum);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final int evaluateAt(int x) {
        int[] coefficients = this.coefficients;
        // At x of zero only the constant term remains, and at x of one the value is the field sum
        // of every coefficient, so both cases skip multiplication.
        if (x == 0) {
            return getCoefficient(0);
        }
        ModulusGF field = this.field;
        if (x == 1) {
            int sum = 0;
            for (int coefficient : coefficients) {
                sum = field.add(sum, coefficient);
            }
            return sum;
        }
        // Horner's rule from the highest coefficient down: for 3x^2 + 1 it computes (3·x + 0)·x +
        // 1 using field multiply and add.
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = field.add(field.multiply(x, result), coefficients[i]);
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree counts from the end of the array; a negative degree or one above getDegree()
        // indexes out of bounds.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Only the leading coefficient is checked, which is enough because the constructor leaves
        // a leading zero only in {0}.
        return this.coefficients[0] == 0;
    }

    public final ModulusPoly multiplyByScalar(int scalar) {
        ModulusGF field = this.field;
        // A scalar of zero gives the field's zero polynomial and a scalar of one returns this
        // object unchanged; any other scalar multiplies each coefficient in the field.
        if (scalar == 0) {
            return field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new ModulusPoly(field, product);
    }

    public final ModulusPoly subtract(ModulusPoly other) {
        ModulusGF otherField = other.field;
        ModulusGF field = this.field;
        if (field.equals(otherField)) {
            if (other.isZero()) {
                return this;
            }
            // Add the negation of the other polynomial
            int[] otherCoefficients = other.coefficients;
            int length = otherCoefficients.length;
            int[] negated = new int[length];
            for (int i = 0; i < length; i++) {
                // Negation is 0 minus each coefficient in the field, and the result goes through
                // add so that length alignment and zero stripping happen there.
                negated[i] = other.field.subtract(0, otherCoefficients[i]);
            }
            return add(new ModulusPoly(other.field, negated));
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    @Override
    public final String toString() {
        // Reserves about eight characters per degree. Terms print highest first, zero terms are
        // skipped, and a coefficient of 1 is omitted except on the constant, so {3, 0, 1} prints
        // as 3x^2 + 1.
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }

    public final ModulusPoly multiply(ModulusPoly other) {
        ModulusGF otherField = other.field;
        ModulusGF field = this.field;
        if (field.equals(otherField)) {
            // If either operand is zero, the result is the field's zero. Otherwise each pair i, j
            // adds into index i + j, a schoolbook convolution, so lengths m and n give m + n - 1
            // coefficients.
            if (!isZero() && !other.isZero()) {
                int[] coefficients = this.coefficients;
                int length = coefficients.length;
                int[] otherCoefficients = other.coefficients;
                int otherLength = otherCoefficients.length;
                int[] product = new int[(length + otherLength) - 1];
                for (int i = 0; i < length; i++) {
                    int coefficient = coefficients[i];
                    for (int j = 0; j < otherLength; j++) {
                        int index = i + j;
                        product[index] = field.add(product[index], field.multiply(coefficient, otherCoefficients[j]));
                    }
                }
                return new ModulusPoly(field, product);
            }
            return field.getZero();
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
}
