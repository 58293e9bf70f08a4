/*
 * Finds a short bit encoding of a byte string in the Aztec character modes by carrying a set of
 * candidate EncodingStates forward one byte at a time. For each byte, encode calls stepAll, or
 * stepAllLatch when the byte starts a recognised two-byte pair. These expand every live state
 * through step or stepLatch into latch, shift and binary-run successors, and pruneDominated then
 * cuts the set back to states that no other state beats. The static CHAR_TABLE and SHIFT_TABLE
 * tell which codes each mode offers and which mode pairs may shift. The cheapest surviving state
 * renders its token chain into the result.
 */
package com.google.zxing.aztec.encoder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import com.google.zxing.common.BitArray;

/**
 * This produces nearly optimal encodings of text into the first-level of
 * encoding used by Aztec code.
 *
 * It uses a dynamic algorithm.  For each prefix of the string, it determines
 * a set of encodings that could lead to this prefix.  We repeatedly add a
 * character and generate a new set of optimal encodings until we have read
 * through the entire input.
 */

public final class AztecEncoder {

    /**
     * Indexed by mode number, so 0 is UPPER, 1 LOWER, 2 DIGIT, 3 MIXED and 4 PUNCT; every table
     * here uses the same numbering.
     */
    static final String[] MODE_NAMES = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    // Each entry holds the bit count in the high 16 bits and the latch code in the low 16 bits.
    static final int[][] LATCH_COSTS = {
            {0, 327708, 327710, 327709, 656318},
            {590318, 0, 327710, 327709, 656318},
            {262158, 590300, 0, 590301, 932798},
            {327709, 327708, 656318, 0, 327710},
            {327711, 656380, 656382, 656381, 0}
    };
    /**
     * Maps a mode and a byte value to that byte's code in the mode; 0 means the mode has no code
     * for the byte, which is how step tests whether a mode can carry it.
     */
    private static final int[][] CHAR_TABLE = new int[5][256];
    static {
        // Space is code 1 in UPPER, LOWER and DIGIT alike.
        CHAR_TABLE[0][' '] = 1;
        for (int ch = 'A'; ch <= 'Z'; ch++) {
            // Letters start at code 2, so 'C' gets 'C' - 'A' + 2 = 4.
            CHAR_TABLE[0][ch] = ch - 'A' + 2;
        }

        CHAR_TABLE[1][' '] = 1;
        for (int ch = 'a'; ch <= 'z'; ch++) {
            CHAR_TABLE[1][ch] = ch - 'a' + 2;
        }

        CHAR_TABLE[2][' '] = 1;
        for (int ch = '0'; ch <= '9'; ch++) {
            // Digits also start at 2, so '7' becomes 9.
            CHAR_TABLE[2][ch] = ch - '0' + 2;
        }
        CHAR_TABLE[2][','] = 12;
        CHAR_TABLE[2]['.'] = 13;

        // Each character's code is its index in this array, so '@' at index 20 gets code 20; the
        // character at index 0 is stored as 0, which reads as absent.
        int[] mixedTable = { '\0' , ' ', '\1', '\2', '\3', '\4', '\5', '\6', '\7', '\b', '\t',
                '\n', '\13', '\f', '\r', '\33', '\34', '\35', '\36', '\37', '@', '\\', '^', '_',
                '`', '|', '~', '\177' };
        for (int i = 0; i < mixedTable.length; i++) {
            CHAR_TABLE[3][mixedTable[i]] = i;
        }

        // Zero entries are skipped by the loop, leaving codes 0 and 2 to 5 unassigned; encode
        // passes exactly codes 2 to 5 for its two-byte pairs.
        int[] punctTable = { '\0', '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')',
                '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}' };
        for (int i = 0; i < punctTable.length; i++) {
            if (punctTable[i] > 0) {
                CHAR_TABLE[4][punctTable[i]] = i;
            }
        }
    }

    /**
     * SHIFT_TABLE[from][to] is the code that switches from one mode to another for a single
     * character, or -1 where no shift is allowed.
     */
    static final int[][] SHIFT_TABLE;

    static {
        SHIFT_TABLE = new int[6][6];
        for (int[] table : SHIFT_TABLE) {
            Arrays.fill(table, -1);
        }

        // Every mode except PUNCT shifts to PUNCT with code 0; LOWER shifts to UPPER with 28 and
        // DIGIT shifts to UPPER with 15.
        SHIFT_TABLE[0][4] = 0;
        SHIFT_TABLE[1][4] = 0;
        SHIFT_TABLE[1][0] = 28;
        SHIFT_TABLE[3][4] = 0;
        SHIFT_TABLE[2][4] = 0;
        SHIFT_TABLE[2][0] = 15;
    }


    private final byte[] data ;

    public AztecEncoder(byte[] data) {
        this.data = data;
    }

    /**
     * Returns a set in which no state dominates another. A candidate is dropped as soon as a kept
     * state dominates it; otherwise each kept state it dominates is removed and the candidate
     * joins the set. Removals made before a later kept state prunes the candidate stay in effect.
     */
    private static Collection<EncodingState> pruneDominated(Iterable<EncodingState> states) {
        Collection<EncodingState> selected = new LinkedList<>();
        for (EncodingState candidate : states) {
            boolean pruned = false;
            for (Iterator<EncodingState> it = selected.iterator(); it.hasNext(); ) {
                EncodingState cmp = it.next();
                if (cmp.dominates(candidate)) {
                    pruned = true;
                    break;
                }
                if (candidate.dominates(cmp)) {
                    it.remove();
                }
            }
            if (!pruned) {
                selected.add(candidate);
            }
        }
        return selected;
    }

    private void step(EncodingState state, int pos, Collection<EncodingState> result) {

        // The mask maps a negative byte to 0 to 255 so it can index the 256-wide tables.
        int ch = 0xff & data[pos];

        int dcm = CHAR_TABLE[state.getMode()][ch];
        boolean same = dcm > 0;

        EncodingState ende = null;
        for (int m = 0; m <= 4; m++) {
            int d = CHAR_TABLE[m][ch];
            if (d > 0) {
                // Any open binary run is closed lazily, once, and that closed state serves every
                // latch and shift below.
                if (ende == null) {
                    ende = state.endBinaryShift(pos);
                }
                // Adds a latch when the current mode lacks the character, when m is the current
                // mode (latchTo then emits only the value), or when m is DIGIT.
                if (!same || m == state.getMode() || m == 2) {
                    result.add(ende.latchTo(m, d));
                }
                // A shift is tried only when the current mode lacks the character and SHIFT_TABLE
                // allows the pair; the resulting state keeps its old mode.
                if (!same && SHIFT_TABLE[state.getMode()][m] >= 0) {
                    result.add(ende.shiftTo(m, d));
                }
            }
        }

        // Extending the binary run is offered when a run is already open or when the current mode
        // lacks the character.
        if (state.getBinaryLength() > 0 || CHAR_TABLE[state.getMode()][ch] == 0) {
            result.add(state.addCharacter(pos));
        }

    }

    /**
     * Here mode is the pair's PUNCT code, 2 to 5, not a mode number. For 3 and 4 it also tries
     * DIGIT, where 16 - mode gives 13 for '.' or 12 for ',', followed by space as DIGIT code 1.
     */
    private static void stepLatch(EncodingState state, int pos, int mode, Collection<EncodingState> result) {
        EncodingState end = state.endBinaryShift(pos);
        result.add(end.latchTo(4, mode));
        if (state.getMode() != 4) {
            result.add(end.shiftTo(4, mode));
        }
        if (mode == 3 || mode == 4) {
            end = end.latchTo(2, 16 - mode);
            // end is already in DIGIT at this point, so this latchTo adds only the 4-bit space
            // code.
            result.add(end.latchTo(2, 1));
        }

        // Both bytes can also join an already open binary run; the pos passed to addCharacter
        // matters only if the run reaches its length cap.
        if (state.getBinaryLength() > 0) {
            result.add(state.addCharacter(pos).addCharacter(pos + 1));
        }
    }

    /**
     * Expands every state by one byte, then prunes the successors.
     */
    private Collection<EncodingState> stepAll(Iterable<EncodingState> states, int pos) {
        LinkedList<EncodingState> result = new LinkedList<>();
        for (EncodingState encodingState : states) {
            step(encodingState, pos, result);
        }

        return pruneDominated(result);
    }

    private static Collection<EncodingState> stepAllLatch(Iterable<EncodingState> states, int pos, int mode) {
        LinkedList<EncodingState> result = new LinkedList<>();
        for (EncodingState encodingState : states) {
            stepLatch(encodingState, pos, mode, result);
        }

        return pruneDominated(result);
    }

    /**
     * Starts from the single START state; each iteration consumes one byte, or two when a pair
     * matches.
     */
    public BitArray encode() {
        Collection<EncodingState> current = Collections.singletonList(EncodingState.START);
        for (int pos = 0; pos < data.length; pos++) {
           // Past the end of the data next is 0, which matches none of the second bytes, so a
           // trailing '\r', ',', '.' or ':' is stepped on its own.
           byte next = pos +1 < data.length ? data[pos+1] : 0;
           int match = 0;
           switch (data[pos]) {
               case '\r':
                   match = next == '\n' ? 2 : 0;
                   break;
               case ',':
                   match = next == ' ' ? 4 : 0;
                   break;
               case '.':
                   match = next == ' ' ? 3 : 0;
                   break;
               case ':':
                   match = next == ' ' ? 5 : 0;
                   break;
           }
           if (match > 0) {
              current = stepAllLatch(current, pos, match);
              // Skips the pair's second byte, which stepAllLatch has already consumed.
              pos++;
           } else {
              current = stepAll(current, pos);
           }
        }

        // Picks the state with the fewest bits; on a tie, Collections.min keeps the first one it
        // meets.
        EncodingState result = Collections.min(current, new Comparator<EncodingState>() {
            @Override
            public int compare(EncodingState a, EncodingState b) {
                return a.getBitCount() - b.getBitCount();
            }
        });

        // toBits closes any open binary run at data.length before emitting the bits.
        return result.toBits(data);

    }

}
