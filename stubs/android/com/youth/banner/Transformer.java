// Stand-in for the com.youth.banner library (not served): page change effects; Default swaps plainly.
package com.youth.banner;

public class Transformer {
    public static final Transformer Default = new Transformer();
}
