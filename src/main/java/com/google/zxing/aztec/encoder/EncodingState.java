/*
 * Models one candidate in the encoder's search: the token chain built so far, the current mode,
 * the length of any open binary run and the total bit cost. All fields are final, and each
 * transition returns either this or a new state. AztecEncoder grows states from START through
 * latchTo, shiftTo, addCharacter and endBinaryShift and compares them with dominates. It then
 * calls toBits on the cheapest state, which replays the chain oldest first.
 */
package com.google.zxing.aztec.encoder;

import java.util.Deque;
import java.util.LinkedList;
import com.google.zxing.common.BitArray;

/**
 * This contains the state of the encoder for a certain prefix, which at the end
 * results in the encoded data, but is also used to direct the encoding process.
 *
 */
final class EncodingState {

    /**
     * Begins in mode 0, UPPER, with no tokens, no binary run and zero bits.
     */
    static final EncodingState START = new EncodingState(Token.EMPTY, 0, 0, 0);

    private final Token token;

    private final int mode;

    /**
     * Number of bytes in the open binary run; 0 means no run is open.
     */
    private final int binaryLength;

    /**
     * Already includes the full header cost of any open binary run, since addCharacter charges the
     * header when it adds bytes.
     */
    private final int bitCount;

    private EncodingState(Token token, int mode, int binaryLength, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryLength = binaryLength;
        this.bitCount = bitCount;
    }

    /**
     * Header cost for a run of the given length: 0 with no run, 10 for up to 31 bytes, 20 for up
     * to 62 bytes and 21 beyond that.
     */
    private static int binaryShiftCost(EncodingState state) {
        if (state.binaryLength > 62) {
            return 21;
        }
        if (state.binaryLength > 31) {
            return 20;
        }
        if (state.binaryLength > 0) {
            return 10;
        }
        return 0;
    }

    EncodingState addCharacter(int pos) {
        Token token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Adding a binary byte while in PUNCT or DIGIT first latches to UPPER and pays that
        // latch's bits.
        if (mode == 4 || mode == 2) {
            int latch = AztecEncoder.LATCH_COSTS[mode][0];
            int latchModeBitCount = latch >> 16;
            token = token.add(latch & 0xffff, latchModeBitCount);
            bitCount += latchModeBitCount;
            mode = 0;
        }
        // Worked cost: the 1st byte costs 18 (8 plus a 10-bit header), bytes 2 to 31 cost 8 each,
        // the 32nd costs 18 as the header grows to 20, and the 63rd costs 9 as it grows to 21, in
        // line with binaryShiftCost.
        int deltaBitCount = 8;
        if (this.binaryLength == 0 || this.binaryLength == 31) {
            deltaBitCount = 18;
        } else if (this.binaryLength == 62) {
            deltaBitCount = 9;
        }
        EncodingState result = new EncodingState(token, mode, this.binaryLength + 1, bitCount + deltaBitCount);
        // a binary shift run holds at most 2078 bytes
        if (result.binaryLength == 2078) {
            // Closing at pos + 1 ends the run after this byte, so the next byte must start a new
            // run.
            return result.endBinaryShift(pos + 1);
        }
        return result;
    }

    /**
     * pos is the exclusive end of the run, so the run starts at pos - binaryLength; bitCount stays
     * the same because addCharacter already charged the header.
     */
    EncodingState endBinaryShift(int pos) {
        if (this.binaryLength == 0) return this;
        Token result = token.addBinaryShift(pos - binaryLength, binaryLength);
        return new EncodingState(result, this.mode, 0, this.bitCount);
    }

    int getBinaryLength() {
        return this.binaryLength;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }

    /**
     * This state dominates other when it needs no more bits than other, even after paying to latch
     * into other's mode and adjusting for different binary runs. Staying in the same mode adds
     * nothing, because the LATCH_COSTS diagonal is 0.
     */
    boolean dominates(EncodingState other) {
        int diff = bitCount + (AztecEncoder.LATCH_COSTS[mode][other.mode] >> 16);
        if (this.binaryLength < other.binaryLength) {
            // If this run is shorter, add the extra header cost that other has already paid; a
            // longer run here against a non-empty run in other adds 10 bits.
            diff += binaryShiftCost(other);
            diff -= binaryShiftCost(this);
        } else if (this.binaryLength > other.binaryLength && other.binaryLength > 0) {
            diff += 10;
        }
        return diff <= other.bitCount;
    }

    EncodingState latchTo(int mode, int value) {
        int bitCount = this.bitCount;
        Token token = this.token;

        // The latch code is emitted only when the mode changes; the result then records the value
        // in 4 bits for DIGIT or 5 bits otherwise, with binaryLength reset to 0, so callers pass a
        // state already closed by endBinaryShift.
        if (mode != this.mode) {
            int latch = AztecEncoder.LATCH_COSTS[this.mode][mode];
            int latchModeBitCount = latch >> 16;
            token = token.add(latch & 0xffff, latchModeBitCount);
            bitCount += latchModeBitCount;
        }
        int latchBitCount = mode == 2 ? 4 : 5;
        token = token.add(value, latchBitCount);
        return new EncodingState(token, mode, 0, bitCount + latchBitCount);
    }

    /**
     * Dual of latch. A shift starts from the current mode, switches to the new mode and directly encoded the character
     * afterwards.
     */
    EncodingState shiftTo(int mode, int value) {
        // The shift code's width follows the current mode, 4 bits from DIGIT and 5 otherwise,
        // while the value always takes 5 bits; for example, a shift from DIGIT to UPPER costs 4 +
        // 5 = 9 bits.
        int modeBitCount = this.mode == 2 ? 4 : 5;
        Token token = this.token.add(AztecEncoder.SHIFT_TABLE[this.mode][mode], modeBitCount);
        token = token.add(value, 5);
        // The mode stays the same because a shift covers only one character.
        return new EncodingState(token, this.mode, 0, this.bitCount + modeBitCount + 5);
    }

    BitArray toBits(byte[] text) {

        // Walks the chain backwards through getPrevious until it reaches null, adding each token
        // at the front so that iteration runs oldest first.
        Deque<Token> stack = new LinkedList<>();
        Token tok = this.endBinaryShift(text.length).token;
        while (tok != null) {
            stack.addFirst(tok);
            tok = tok.getPrevious();
        }

        BitArray bits = new BitArray();
        for (Token arg : stack) {
            // Each token appends its own bits to the shared BitArray, with the input text passed
            // to it.
            arg.appendTo(bits, text);
        }

        return bits;
    }

    @Override
    public String toString() {
        // Shows the mode name, the total bits and the number of bytes in the open binary run.
        return String.format("%s bits=%d bytes=%d", AztecEncoder.MODE_NAMES[this.mode], this.bitCount, this.binaryLength);
    }
}
