/*
 * Holds static lookup data only: thirty-two int arrays, attrsFirst through attrsThirtySecond, each
 * an ordered set of attribute ids, plus int constants that name positions inside those arrays. A
 * constant named indexXN belongs to the array attrsX, and its value always equals N, so
 * attrsX[indexXN] yields the id stored at position N of that set. No method here reads or changes
 * the data; callers index the arrays themselves. Every array lists its ids in ascending order, so
 * inserting or removing an id moves all later ids and the matching constants must be renumbered
 * with it. The constants are declared interleaved across sets, which has no effect on their
 * values.
 */
package app.ui.attrs;

/**
 * Attribute id sets, each followed in use by the positions of its attributes within the set.
 */
public final class AttrIds {
    /**
     * The set a constant belongs to comes from the word between "index" and the trailing number,
     * not from its value: indexFourth5 and indexTwentyEighth5 are both 5, yet attrsFourth[5] is
     * 2130969001 while attrsTwentyEighth[5] is 2130969367.
     */
    public static final int indexFourth5 = 0x5;
    /**
     * indexSixth31 picks 2130968888, the 32nd of the 41 ids in attrsSixth; used on a shorter array
     * such as attrsFirst, which has 8 ids, it throws ArrayIndexOutOfBoundsException, and used on a
     * longer one it silently returns an unrelated id.
     */
    public static final int indexSixth31 = 0x1f;
    /**
     * In attrsEleventh, position 9 holds 2130968977 and position 10 holds 2130969139, so this
     * constant reaches the latter.
     */
    public static final int indexEleventh10 = 0xa;
    public static final int indexNineteenth1 = 0x1;
    public static final int indexTwentyEighth4 = 0x4;
    public static final int indexThirtyFirst14 = 0xe;
    /**
     * Eight ids, reached through indexFirst0 to indexFirst7; the first three are far smaller than
     * the rest, and ascending order keeps them at the front.
     */
    public static final int[] attrsFirst = {16842964, 16843919, 16844096, 2130968877, 2130968897, 2130969092,
            2130969093, 2130969344};
    /**
     * These int constants have constant initializers, so Java inlines their values into the
     * classes that use them at compile time; changing a value here has no effect on those classes
     * until they are recompiled. The arrays, by contrast, are built when this class initializes
     * and are read at run time.
     */
    public static final int indexFourth6 = 0x6;
    public static final int indexSixth32 = 0x20;
    public static final int indexEleventh11 = 0xb;
    public static final int indexNineteenth2 = 0x2;
    public static final int indexTwentyEighth5 = 0x5;
    public static final int indexThirtyFirst15 = 0xf;
    public static final int indexFourth7 = 0x7;
    public static final int indexSixth33 = 0x21;
    public static final int indexEleventh12 = 0xc;
    public static final int indexNineteenth3 = 0x3;
    public static final int indexTwentyEighth6 = 0x6;
    public static final int indexThirtyFirst16 = 0x10;
    public static final int indexFourth8 = 0x8;
    public static final int indexSixth34 = 0x22;
    public static final int indexEleventh15 = 0xf;
    public static final int indexNineteenth4 = 0x4;
    public static final int indexTwentyEighth7 = 0x7;
    public static final int indexThirtyFirst17 = 0x11;
    public static final int indexFourth9 = 0x9;
    public static final int indexSixth35 = 0x23;
    public static final int indexEleventh16 = 0x10;
    public static final int indexNineteenth5 = 0x5;
    public static final int indexTwentyEighth8 = 0x8;
    public static final int indexThirtyFirst18 = 0x12;
    public static final int indexFourth10 = 0xa;
    public static final int indexSixth36 = 0x24;
    public static final int indexNineteenth6 = 0x6;
    public static final int indexTwentyEighth9 = 0x9;
    public static final int indexThirtyFirst19 = 0x13;
    public static final int indexFourth11 = 0xb;
    public static final int indexSixth38 = 0x26;
    /**
     * The only position constant for attrsTwelfth, whose single id 2130968652 is also position 0
     * of attrsTenth, where indexTenth0 reaches it.
     */
    public static final int indexTwelfth0 = 0x0;
    public static final int indexNineteenth7 = 0x7;
    public static final int indexTwentyEighth10 = 0xa;
    public static final int indexThirtyFirst20 = 0x14;
    public static final int indexSixth39 = 0x27;
    public static final int indexNineteenth8 = 0x8;
    public static final int indexTwentyEighth11 = 0xb;
    public static final int indexThirtyFirst21 = 0x15;
    /**
     * attrsFifth opens with 16843840 at position 0 and 2130968643 at position 1; that second id is
     * position 0 of attrsFourth, so the same id can sit at a different position in each set.
     */
    public static final int indexFifth0 = 0x0;
    public static final int indexSixth40 = 0x28;
    public static final int indexThirteenth0 = 0x0;
    public static final int indexNineteenth9 = 0x9;
    public static final int indexTwentyEighth12 = 0xc;
    public static final int indexThirtyFirst22 = 0x16;
    public static final int indexFifth1 = 0x1;
    public static final int indexThirteenth1 = 0x1;
    public static final int indexTwentyEighth13 = 0xd;
    public static final int indexThirtyFirst23 = 0x17;
    public static final int indexFifth2 = 0x2;
    /**
     * attrsSeventh has seven ids, and indexSeventh0 to indexSeventh6 cover every one of them.
     */
    public static final int indexSeventh0 = 0x0;
    public static final int indexTwentieth0 = 0x0;
    public static final int indexTwentyEighth14 = 0xe;
    public static final int indexThirtyFirst24 = 0x18;
    public static final int indexFifth3 = 0x3;
    public static final int indexSeventh1 = 0x1;
    public static final int indexFourteenth0 = 0x0;
    public static final int indexTwentieth1 = 0x1;
    public static final int indexTwentyEighth15 = 0xf;
    public static final int indexThirtyFirst25 = 0x19;
    public static final int indexFifth4 = 0x4;
    public static final int indexSeventh2 = 0x2;
    public static final int indexFourteenth1 = 0x1;
    public static final int indexTwentyEighth16 = 0x10;
    public static final int indexThirtyFirst26 = 0x1a;
    public static final int indexFifth5 = 0x5;
    public static final int indexSeventh3 = 0x3;
    public static final int indexFourteenth2 = 0x2;
    /**
     * attrsTwentieth and attrsTwentyFirst hold the same two ids in the same order, so
     * indexTwentieth0 and indexTwentyFirst0 both reach 2130968699; each set still keeps its own
     * constants.
     */
    public static final int indexTwentyFirst0 = 0x0;
    public static final int indexTwentyEighth17 = 0x11;
    public static final int indexThirtyFirst27 = 0x1b;
    public static final int indexFifth6 = 0x6;
    public static final int indexSeventh4 = 0x4;
    public static final int indexTwentyFirst1 = 0x1;
    public static final int indexTwentyEighth18 = 0x12;
    public static final int indexThirtyFirst28 = 0x1c;
    public static final int indexFifth7 = 0x7;
    public static final int indexSeventh5 = 0x5;
    public static final int indexFifteenth0 = 0x0;
    public static final int indexTwentyEighth19 = 0x13;
    public static final int indexThirtyFirst29 = 0x1d;
    public static final int indexFifth8 = 0x8;
    public static final int indexSeventh6 = 0x6;
    public static final int indexFifteenth1 = 0x1;
    /**
     * attrsTwentySecond is the pair 2130969281 and 2130969284, and the same adjacent pair recurs
     * at positions 11 and 12 of attrsFifth, 36 and 37 of attrsSixth, 13 and 14 of attrsEleventh,
     * 17 and 18 of attrsSeventeenth, and 52 and 53 of attrsThirtyFirst.
     */
    public static final int indexTwentySecond0 = 0x0;
    public static final int indexTwentyEighth20 = 0x14;
    public static final int indexThirtyFirst30 = 0x1e;
    public static final int indexFifth9 = 0x9;
    public static final int indexFifteenth2 = 0x2;
    public static final int indexTwentySecond1 = 0x1;
    public static final int indexTwentyEighth21 = 0x15;
    public static final int indexThirtyFirst31 = 0x1f;
    public static final int indexFifth10 = 0xa;
    public static final int indexEighth0 = 0x0;
    public static final int indexFifteenth3 = 0x3;
    public static final int indexTwentyEighth22 = 0x16;
    public static final int indexThirtyFirst32 = 0x20;
    public static final int indexFifth11 = 0xb;
    public static final int indexEighth1 = 0x1;
    /**
     * attrsTwentyFourth is attrsTwentyThird with 16842804 put in front, so indexTwentyThird0 and
     * indexTwentyFourth1 both reach 16844159.
     */
    public static final int indexTwentyThird0 = 0x0;
    public static final int indexTwentyEighth23 = 0x17;
    public static final int indexThirtyFirst33 = 0x21;
    public static final int indexEighth2 = 0x2;
    /**
     * attrsSixteenth holds one id, 16843296, so 0 is its only valid position.
     */
    public static final int indexSixteenth0 = 0x0;
    public static final int indexTwentyThird1 = 0x1;
    public static final int indexTwentyEighth24 = 0x18;
    public static final int indexThirtyFirst34 = 0x22;
    public static final int indexSixth0 = 0x0;
    public static final int indexEighth3 = 0x3;
    public static final int indexThirtyFirst35 = 0x23;
    public static final int indexSixth1 = 0x1;
    public static final int indexEighth4 = 0x4;
    /**
     * attrsSeventeenth has 21 ids; for example, indexSeventeenth9 reaches 2130968877 and
     * indexSeventeenth19 reaches 2130969346.
     */
    public static final int indexSeventeenth0 = 0x0;
    public static final int indexTwentyFourth0 = 0x0;
    public static final int indexTwentyNinth0 = 0x0;
    public static final int indexThirtyFirst36 = 0x24;
    public static final int indexSixth2 = 0x2;
    public static final int indexEighth5 = 0x5;
    public static final int indexSeventeenth1 = 0x1;
    public static final int indexTwentyFourth1 = 0x1;
    public static final int indexTwentyNinth1 = 0x1;
    public static final int indexThirtyFirst37 = 0x25;
    public static final int indexSixth3 = 0x3;
    public static final int indexEighth6 = 0x6;
    public static final int indexSeventeenth2 = 0x2;
    public static final int indexTwentyFourth2 = 0x2;
    public static final int indexTwentyNinth2 = 0x2;
    public static final int indexThirtyFirst38 = 0x26;
    public static final int indexSixth4 = 0x4;
    public static final int indexEighth7 = 0x7;
    public static final int indexSeventeenth3 = 0x3;
    public static final int indexTwentyNinth3 = 0x3;
    public static final int indexThirtyFirst39 = 0x27;
    public static final int indexSixth5 = 0x5;
    public static final int indexEighth8 = 0x8;
    public static final int indexSeventeenth4 = 0x4;
    /**
     * attrsTwentyFifth holds the single id 2130968659.
     */
    public static final int indexTwentyFifth0 = 0x0;
    public static final int indexTwentyNinth4 = 0x4;
    public static final int indexThirtyFirst40 = 0x28;
    /**
     * Example of per-set positions: id 2130968877 is position 3 here in attrsFirst, position 1 in
     * attrsFourth, 4 in attrsEleventh, 9 in attrsSeventeenth and 6 in attrsTwentySeventh, so each
     * set needs its own constant for it.
     */
    public static final int indexFirst0 = 0x0;
    public static final int indexSixth6 = 0x6;
    public static final int indexEighth9 = 0x9;
    public static final int indexSeventeenth5 = 0x5;
    public static final int indexTwentyNinth5 = 0x5;
    public static final int indexThirtyFirst41 = 0x29;
    public static final int indexFirst1 = 0x1;
    public static final int indexSixth7 = 0x7;
    public static final int indexEighth10 = 0xa;
    public static final int indexSeventeenth6 = 0x6;
    /**
     * attrsTwentySixth has ten ids and indexTwentySixth0 to indexTwentySixth9 cover them; the ids
     * run 2130968801 to 2130968805 and then jump to 2130968807, so position 5 holds 2130968807.
     */
    public static final int indexTwentySixth0 = 0x0;
    public static final int indexTwentyNinth6 = 0x6;
    public static final int indexThirtyFirst42 = 0x2a;
    public static final int indexFirst2 = 0x2;
    public static final int indexSixth8 = 0x8;
    public static final int indexEighth11 = 0xb;
    public static final int indexSeventeenth7 = 0x7;
    public static final int indexTwentySixth1 = 0x1;
    public static final int indexTwentyNinth7 = 0x7;
    public static final int indexThirtyFirst43 = 0x2b;
    public static final int indexFirst3 = 0x3;
    public static final int indexSixth9 = 0x9;
    public static final int indexEighth12 = 0xc;
    public static final int indexSeventeenth8 = 0x8;
    public static final int indexTwentySixth2 = 0x2;
    public static final int indexTwentyNinth8 = 0x8;
    public static final int indexThirtyFirst44 = 0x2c;
    public static final int indexFirst4 = 0x4;
    public static final int indexSixth10 = 0xa;
    public static final int indexEighth13 = 0xd;
    public static final int indexSeventeenth9 = 0x9;
    public static final int indexTwentySixth3 = 0x3;
    public static final int indexTwentyNinth9 = 0x9;
    public static final int indexThirtyFirst45 = 0x2d;
    public static final int indexFirst5 = 0x5;
    public static final int indexSixth11 = 0xb;
    public static final int indexEighth14 = 0xe;
    public static final int indexSeventeenth10 = 0xa;
    public static final int indexTwentySixth4 = 0x4;
    public static final int indexTwentyNinth10 = 0xa;
    public static final int indexThirtyFirst46 = 0x2e;
    public static final int indexFirst6 = 0x6;
    public static final int indexSixth12 = 0xc;
    public static final int indexEighth15 = 0xf;
    public static final int indexSeventeenth11 = 0xb;
    public static final int indexTwentySixth5 = 0x5;
    /**
     * Counting through attrsTwentyNinth, positions 0 to 11 hold the smaller ids ending in
     * 16844165, so position 12 is 2130968941 and position 14 is 2130969393.
     */
    public static final int indexTwentyNinth12 = 0xc;
    public static final int indexThirtyFirst47 = 0x2f;
    public static final int indexFirst7 = 0x7;
    public static final int indexSixth13 = 0xd;
    public static final int indexEighth16 = 0x10;
    public static final int indexSeventeenth12 = 0xc;
    public static final int indexTwentySixth6 = 0x6;
    public static final int indexTwentyNinth14 = 0xe;
    public static final int indexThirtyFirst48 = 0x30;
    public static final int indexSixth14 = 0xe;
    public static final int indexSeventeenth13 = 0xd;
    public static final int indexTwentySixth7 = 0x7;
    public static final int indexThirtyFirst49 = 0x31;
    /**
     * attrsSecond holds two ids, 2130969089 at position 0 and 2130969090 at position 1.
     */
    public static final int indexSecond0 = 0x0;
    public static final int indexSixth15 = 0xf;
    /**
     * attrsNinth holds two ids, 2130969033 and 2130969034, at positions 0 and 1.
     */
    public static final int indexNinth0 = 0x0;
    public static final int indexSeventeenth14 = 0xe;
    public static final int indexTwentySixth8 = 0x8;
    /**
     * attrsThirtieth holds the single id 2130969419.
     */
    public static final int indexThirtieth0 = 0x0;
    public static final int indexThirtyFirst50 = 0x32;
    public static final int indexSecond1 = 0x1;
    public static final int indexSixth16 = 0x10;
    public static final int indexNinth1 = 0x1;
    public static final int indexSeventeenth15 = 0xf;
    public static final int indexTwentySixth9 = 0x9;
    public static final int indexThirtyFirst51 = 0x33;
    public static final int indexSixth17 = 0x11;
    public static final int indexSeventeenth16 = 0x10;
    /**
     * attrsThirtyFirst is the largest set, with 62 ids; indexThirtyFirst61 reaches its last id,
     * 2130969356.
     */
    public static final int indexThirtyFirst0 = 0x0;
    public static final int indexThirtyFirst54 = 0x36;
    public static final int indexThird0 = 0x0;
    public static final int indexSixth18 = 0x12;
    /**
     * attrsTenth holds 2130968652 and 2130968653.
     */
    public static final int indexTenth0 = 0x0;
    public static final int indexSeventeenth19 = 0x13;
    /**
     * attrsTwentySeventh has eight ids, covered by indexTwentySeventh0 to indexTwentySeventh7.
     */
    public static final int indexTwentySeventh0 = 0x0;
    public static final int indexThirtyFirst1 = 0x1;
    public static final int indexThirtyFirst55 = 0x37;
    public static final int indexThird1 = 0x1;
    public static final int indexSixth19 = 0x13;
    public static final int indexTenth1 = 0x1;
    public static final int indexSeventeenth20 = 0x14;
    public static final int indexTwentySeventh1 = 0x1;
    public static final int indexThirtyFirst2 = 0x2;
    public static final int indexThirtyFirst56 = 0x38;
    public static final int indexThird2 = 0x2;
    public static final int indexSixth20 = 0x14;
    public static final int indexTwentySeventh2 = 0x2;
    public static final int indexThirtyFirst3 = 0x3;
    public static final int indexThirtyFirst57 = 0x39;
    public static final int indexThird3 = 0x3;
    public static final int indexSixth21 = 0x15;
    public static final int indexEleventh0 = 0x0;
    /**
     * Position 1 of attrsEighteenth holds 2130968837, and position 0 holds 16843277.
     */
    public static final int indexEighteenth1 = 0x1;
    public static final int indexTwentySeventh3 = 0x3;
    public static final int indexThirtyFirst4 = 0x4;
    public static final int indexThirtyFirst58 = 0x3a;
    public static final int indexThird4 = 0x4;
    public static final int indexSixth22 = 0x16;
    public static final int indexEleventh1 = 0x1;
    public static final int indexEighteenth2 = 0x2;
    public static final int indexTwentySeventh4 = 0x4;
    public static final int indexThirtyFirst5 = 0x5;
    public static final int indexThirtyFirst59 = 0x3b;
    public static final int indexThird5 = 0x5;
    public static final int indexSixth23 = 0x17;
    public static final int indexEleventh2 = 0x2;
    public static final int indexEighteenth3 = 0x3;
    public static final int indexTwentySeventh5 = 0x5;
    public static final int indexThirtyFirst6 = 0x6;
    public static final int indexThirtyFirst60 = 0x3c;
    public static final int indexThird6 = 0x6;
    public static final int indexSixth24 = 0x18;
    public static final int indexEleventh3 = 0x3;
    public static final int indexEighteenth4 = 0x4;
    public static final int indexTwentySeventh6 = 0x6;
    public static final int indexThirtyFirst7 = 0x7;
    public static final int indexThirtyFirst61 = 0x3d;
    public static final int indexSixth25 = 0x19;
    public static final int indexEleventh4 = 0x4;
    public static final int indexEighteenth5 = 0x5;
    public static final int indexTwentySeventh7 = 0x7;
    public static final int indexThirtyFirst8 = 0x8;
    /**
     * attrsFourth has twelve ids, reached through indexFourth0 to indexFourth11.
     */
    public static final int indexFourth0 = 0x0;
    public static final int indexSixth26 = 0x1a;
    public static final int indexEleventh5 = 0x5;
    public static final int indexEighteenth6 = 0x6;
    public static final int indexThirtyFirst9 = 0x9;
    /**
     * attrsThirtySecond begins with 16842804, the same id that opens attrsSixth and
     * attrsTwentyFourth at position 0.
     */
    public static final int indexThirtySecond0 = 0x0;
    public static final int indexFourth1 = 0x1;
    public static final int indexSixth27 = 0x1b;
    public static final int indexEleventh6 = 0x6;
    public static final int indexEighteenth7 = 0x7;
    /**
     * attrsTwentyEighth has 25 ids; from 2130969362 to 2130969383 they are consecutive, so
     * position N holds 2130969362 + N for N up to 21, but 2130969384 is absent, so position 22
     * holds 2130969385 and position 24 holds 2130969387.
     */
    public static final int indexTwentyEighth0 = 0x0;
    public static final int indexThirtyFirst10 = 0xa;
    public static final int indexThirtySecond1 = 0x1;
    public static final int indexFourth2 = 0x2;
    public static final int indexSixth28 = 0x1c;
    public static final int indexEleventh7 = 0x7;
    public static final int indexEighteenth8 = 0x8;
    public static final int indexTwentyEighth1 = 0x1;
    public static final int indexThirtyFirst11 = 0xb;
    public static final int indexThirtySecond2 = 0x2;
    public static final int indexFourth3 = 0x3;
    public static final int indexSixth29 = 0x1d;
    public static final int indexEleventh8 = 0x8;
    public static final int indexTwentyEighth2 = 0x2;
    public static final int indexThirtyFirst12 = 0xc;
    public static final int indexFourth4 = 0x4;
    public static final int indexSixth30 = 0x1e;
    public static final int indexEleventh9 = 0x9;
    /**
     * attrsNineteenth has ten ids, covered by indexNineteenth0 to indexNineteenth9.
     */
    public static final int indexNineteenth0 = 0x0;
    public static final int indexTwentyEighth3 = 0x3;
    public static final int indexThirtyFirst13 = 0xd;
    /**
     * Each array below is matched by the constants carrying its ordinal word, and each stays in
     * ascending id order.
     */
    public static final int[] attrsSecond = {2130969089, 2130969090};
    public static final int[] attrsThird = {2130968635, 2130968645, 2130968647, 2130968976, 2130969137, 2130969200, 2130969483};
    /**
     * Twelve ids; id 2130968877 sits at position 1 here but at position 3 in attrsFirst.
     */
    public static final int[] attrsFourth = {2130968643, 2130968877, 2130968995, 2130968998, 2130969000, 2130969001, 2130969004, 2130969016, 2130969017, 2130969018, 2130969024, 2130969144};
    /**
     * Thirteen ids, with 2130969281 and 2130969284 at positions 11 and 12.
     */
    public static final int[] attrsFifth = {16843840, 2130968643, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968660, 2130968661, 2130968662, 2130968954, 2130969281, 2130969284};
    /**
     * Forty-one ids: positions 0 to 5 hold the six small ids, and positions 6 to 40 hold the
     * larger ones in ascending order.
     */
    public static final int[] attrsSixth = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968713, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968888, 2130968965, 2130968979, 2130968983, 2130969262, 2130969281, 2130969284, 2130969309, 2130969418, 2130969424};
    public static final int[] attrsSeventh = {2130968712, 2130968729, 2130968730, 2130968731, 2130969280, 2130969317, 2130969318};
    public static final int[] attrsEighth = {2130968752, 2130968753, 2130968797, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130969140, 2130969271, 2130969273, 2130969345, 2130969442, 2130969443, 2130969453};
    public static final int[] attrsNinth = {2130969033, 2130969034};
    public static final int[] attrsTenth = {2130968652, 2130968653};
    /**
     * Seventeen ids, beginning with 16842766, which is also position 0 of attrsThirtyFirst.
     */
    public static final int[] attrsEleventh = {16842766, 2130968643, 2130968644, 2130968663, 2130968877, 2130968888, 2130968912, 2130968913, 2130968965, 2130968977, 2130969139, 2130969245, 2130969262, 2130969281, 2130969284, 2130969309, 2130969480};
    public static final int[] attrsTwelfth = {2130968652};
    public static final int[] attrsThirteenth = {2130969012, 2130969096};
    /**
     * Three ids, reached through indexFourteenth0 to indexFourteenth2.
     */
    public static final int[] attrsFourteenth = {16843017, 16843264, 2130968951};
    public static final int[] attrsFifteenth = {2130968636, 2130968637, 2130968638, 2130968639};
    public static final int[] attrsSixteenth = {16843296};
    /**
     * Twenty-one ids; positions 1 to 4 hold the run 16843191 to 16843194, which is also positions
     * 0 to 3 of attrsNineteenth.
     */
    public static final int[] attrsSeventeenth = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968643, 2130968644, 2130968806, 2130968877, 2130968978, 2130968980, 2130968981, 2130968982, 2130968984, 2130968985, 2130969262, 2130969281, 2130969284, 2130969346, 2130969347};
    public static final int[] attrsEighteenth = {16843277, 2130968837, 2130968838, 2130968839, 2130968840, 2130969251, 2130969503, 2130969504, 2130969505};
    public static final int[] attrsNineteenth = {16843191, 16843192, 16843193, 16843194, 2130968996, 2130969005, 2130969006, 2130969013, 2130969014, 2130969018};
    public static final int[] attrsTwentieth = {2130968699, 2130969481};
    public static final int[] attrsTwentyFirst = {2130968699, 2130969481};
    public static final int[] attrsTwentySecond = {2130969281, 2130969284};
    public static final int[] attrsTwentyThird = {16844159, 2130969095};
    public static final int[] attrsTwentyFourth = {16842804, 16844159, 2130969095};
    public static final int[] attrsTwentyFifth = {2130968659};
    /**
     * Ten ids; the run skips 2130968806, which appears instead at position 8 of attrsSeventeenth.
     */
    public static final int[] attrsTwentySixth = {2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811};
    public static final int[] attrsTwentySeventh = {16843039, 2130968608, 2130968620, 2130968640, 2130968643, 2130968644, 2130968877, 2130969135};
    /**
     * Twenty-five ids, consecutive except for one gap before the last three.
     */
    public static final int[] attrsTwentyEighth = {2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969385, 2130969386, 2130969387};
    /**
     * Sixteen ids: twelve small ones first, then four larger ones from position 12.
     */
    public static final int[] attrsTwentyNinth = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968941, 2130968949, 2130969393, 2130969421};
    public static final int[] attrsThirtieth = {2130969419};
    /**
     * Sixty-two ids, in ascending order from 16842766 at position 0 to 2130969356 at position 61.
     */
    public static final int[] attrsThirtyFirst = {16842766, 16842906, 16843088, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968961, 2130968962, 2130968963, 2130968964, 2130968970, 2130968971, 2130968972, 2130968973, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969233, 2130969234, 2130969235, 2130969241, 2130969242, 2130969243, 2130969281, 2130969284, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969354, 2130969355, 2130969356};
    /**
     * Three ids, covered by indexThirtySecond0 to indexThirtySecond2.
     */
    public static final int[] attrsThirtySecond = {16842804, 2130968886, 2130968887};
}
