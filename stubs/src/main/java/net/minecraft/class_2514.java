// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.AbstractNbtNumber (intermediary class_2514).
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    protected final Number value;

    protected class_2514(Number value) {
        this.value = value;
    }

    public int method_10701() {
        return value.intValue();
    }

    public byte method_10698() {
        return value.byteValue();
    }

    public double method_10697() {
        return value.doubleValue();
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Boxed equality makes 0.0 and -0.0 unequal and NaN equal to itself, unlike Minecraft's
        // double tag, which compares with ==.
        return o != null && o.getClass() == getClass() && value.equals(((class_2514) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
