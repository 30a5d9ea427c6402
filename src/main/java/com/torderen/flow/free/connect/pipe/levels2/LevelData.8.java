package com.torderen.flow.free.connect.pipe.levels2;

/**
 * Holds built-in puzzle data as static constants only, so callers read it straight from the class
 * and never need an instance. In each entry the layout string has one letter per cell for a grid
 * whose side is the JSON "size" value. For size 11 that is 11 * 11 = 121 letters, and the first
 * entry's layout is exactly 121 characters long. A new entry should keep the two strings in step
 * in the same way, since nothing in this class compares them.
 */
public class LevelData {

    /**
     * Static nested, so a Level can be built without a LevelData instance, which lets the static
     * array initialiser create entries directly. Both fields are final and of type String, so once
     * constructed neither the references nor the text behind them can change. That makes a shared
     * Level safe to hand to several readers without copying.
     */
    public static class Level {
        /**
         * Raw JSON text, kept exactly as written and never parsed or checked in this class. Its
         * "size" value, not the array it sits in, says how many letters per row the matching
         * layout should have.
         */
        public final String json;
        /**
         * Grid letters for the level, one per cell, with the same letter repeated across every
         * cell of one region. For an 11 by 11 level this is 121 characters. No length, character
         * or consistency check against the json field is made here, so a short or mistyped string
         * is stored as given.
         */
        public final String layout;

        /**
         * Stores both arguments as they are, with no validation, trimming or copying. A null for
         * either argument is accepted and kept, so any reader of these fields has to cope with
         * null if such a Level is ever built.
         */
        public Level(String json, String layout) {
            // Assigned once here; because the field is final it cannot be reassigned after the
            // constructor returns.
            this.json = json;
            // Assigned last, but the order does not matter: neither assignment reads the other
            // field, and neither field is visible to other code until the constructor has
            // finished.
            this.layout = layout;
        }
    }

    // 11x11 levels: JSON description and the grid, one letter per cell.
    public static final Level[] levels8 = {
            new Level("{\"hashcode\":-1035115538,\"name\":\"ext11_17\",\"size\":11,\"fields\":[\"e_4_0_7_0\",\"e_0_1_1_0\",\"e_3_1_4_0\",\"e_6_1_9_0\",\"e_1_3_0_0\",\"e_3_4_0_0\",\"e_7_4_6_0\",\"e_4_5_3_0\",\"e_6_5_4_0\",\"e_2_5_5_0\",\"e_1_5_7_0\",\"e_7_7_2_0\",\"e_0_7_8_0\",\"e_2_9_1_0\"]}",
                    "eeeaaaaacccebeacccccdcebeaddddddcebeadgggggccbeadgfffgccbeadgeefgccbeeeeeffgccbffffffbgccbbbbbbbbgccgggggggggcccccccccccc"),
            new Level("{\"hashcode\":-1559323263,\"name\":\"2ext11_6\",\"size\":11,\"fields\":[\"e_5_0_1_0\",\"e_0_0_2_0\",\"e_6_1_6_0\",\"e_4_2_2_0\",\"e_7_2_6_0\",\"e_2_2_8_0\",\"e_1_4_6_0\",\"e_7_4_7_0\",\"e_3_5_3_0\",\"e_0_6_1_0\",\"e_6_7_1_0\",\"e_4_7_6_0\",\"e_3_9_0_0\",\"e_5_9_4_0\",\"e_2_9_5_0\",\"e_1_9_9_0\"]}",
                    "aabhhhhhhhhabbhcccggghabdhceegfghabdhceggfghabdhcegefghabdhceeefghabddccccfghaccddddcfghaaccccccfghhaaaaffffghhhhhhhhhhhh"),
            new Level("{\"hashcode\":-46766235,\"name\":\"2ext11_28\",\"size\":11,\"fields\":[\"e_4_0_1_0\",\"e_0_0_4_0\",\"e_1_0_5_0\",\"e_7_1_3_0\",\"e_1_1_4_0\",\"e_3_1_5_0\",\"e_2_2_2_0\",\"e_4_3_6_0\",\"e_0_5_3_0\",\"e_2_5_5_0\",\"e_7_6_1_0\",\"e_3_9_1_0\"]}",
                    "aabbbccccccabbdceeeeecabfdcccccecabfdddaacecabfffddacecabbbffdacecaddddddacecaaaaaaaaceccccccccccecceeeeeeeeecccccccccccc"),
            new Level("{\"hashcode\":-1663917047,\"name\":\"ext11_15\",\"size\":11,\"fields\":[\"e_1_1_2_0\",\"e_0_1_3_0\",\"e_6_1_9_0\",\"e_3_3_0_0\",\"e_7_3_8_0\",\"e_5_3_9_0\",\"e_2_4_4_0\",\"e_3_5_5_0\",\"e_4_5_8_0\",\"e_6_7_2_0\",\"e_1_8_0_0\",\"e_5_9_0_0\",\"e_0_9_1_0\",\"e_4_9_3_0\",\"e_7_9_5_0\",\"e_2_10_3_0\"]}",
                    "dddddggggggdaabdgccccgdabbdgcfffgdabddgcfefgaabdggcfeegabbdddcfhegabcccccfhegabcfffffhegabffhhhhhegfbfhheeeeegfffgggggggg"),
            new Level("{\"hashcode\":-1237648266,\"name\":\"2ext11_23\",\"size\":11,\"fields\":[\"e_4_1_0_0\",\"e_3_2_0_0\",\"e_6_2_3_0\",\"e_3_2_8_0\",\"e_1_3_0_0\",\"e_2_3_1_0\",\"e_0_3_3_0\",\"e_4_3_5_0\",\"e_7_3_7_0\",\"e_1_5_6_0\",\"e_6_5_8_0\",\"e_0_7_7_0\",\"e_7_8_1_0\",\"e_2_8_2_0\"]}",
                    "aaaaaadddddabbbbadgggdbbccbadgbgddecfbadgbgddecfbbdbbgddecffbdbcgddeccfbbbcgddeecffffcgddgeccccccgddgggggggggdddddddddddd"),
            new Level("{\"hashcode\":1095154951,\"name\":\"ext11_13\",\"size\":11,\"fields\":[\"e_1_0_10_0\",\"e_6_1_1_0\",\"e_4_1_4_0\",\"e_7_1_8_0\",\"e_3_2_1_0\",\"e_2_2_2_0\",\"e_1_3_7_0\",\"e_7_5_5_0\",\"e_4_5_9_0\",\"e_0_5_10_0\",\"e_2_7_8_0\",\"e_3_7_9_0\",\"e_6_9_10_0\",\"e_0_10_10_0\"]}",
                    "ggggggggggagbbbcddddgagefbcdggggagefbcdgaaaagefbcdggggggefbcdccccggefbcccbbbbgefbbbbbfebgefffffffebgeeeeeeeeebggggggggggg"),
            new Level("{\"hashcode\":-1883320875,\"name\":\"2ext11_9\",\"size\":11,\"fields\":[\"e_2_2_5_0\",\"e_0_2_6_0\",\"e_3_2_8_0\",\"e_1_3_10_0\",\"e_3_6_4_0\",\"e_4_7_4_0\",\"e_7_7_5_0\",\"e_1_7_6_0\",\"e_2_7_7_0\",\"e_0_9_7_0\",\"e_7_9_9_0\",\"e_4_10_9_0\"]}",
                    "ddddddddddddbbbbbbeeeddbaaaabeceddbaeeeeeceddbaeccccceedbaecfffffedbaecfdddfedbaeefdadfedbaaaaaadfedbbbbbbbdfedddddddddee"),
            new Level("{\"hashcode\":-32993046,\"name\":\"2ext11_11\",\"size\":11,\"fields\":[\"e_0_0_0_0\",\"e_2_0_10_0\",\"e_4_1_10_0\",\"e_1_2_10_0\",\"e_3_4_5_0\",\"e_0_4_7_0\",\"e_4_4_8_0\",\"e_7_4_9_0\",\"e_1_7_3_0\",\"e_7_8_6_0\",\"e_2_8_7_0\",\"e_3_8_8_0\"]}",
                    "abbbbbbbbbbabcccccccccabcddddddddabcdcccaaaaabcdcecacfaabcdcecccfaabcdceeeefaabcdcbbbefaabcccbfbefaabbbbbffffaaaaaaaaaaaa"),
            new Level("{\"hashcode\":-1467022708,\"name\":\"ext11_7\",\"size\":11,\"fields\":[\"e_3_1_2_0\",\"e_0_1_3_0\",\"e_1_2_8_0\",\"e_0_3_8_0\",\"e_6_4_5_0\",\"e_2_4_8_0\",\"e_7_4_9_0\",\"e_1_5_5_0\",\"e_4_6_5_0\",\"e_2_8_2_0\",\"e_6_8_8_0\",\"e_3_9_3_0\",\"e_7_9_4_0\",\"e_4_9_5_0\"]}",
                    "bbbbeeeeeeebaabefffffebaeeefcccfebaefffcbbfebaefddcbefebaefdccbeeebaefdggbbbbbaefddggggbbaeffddddgbbaaafgggggbbbbbbbbbbbb"),
            new Level("{\"hashcode\":-512782028,\"name\":\"2ext11_26\",\"size\":11,\"fields\":[\"e_6_0_9_0\",\"e_1_0_10_0\",\"e_0_1_9_0\",\"e_0_2_2_0\",\"e_1_2_4_0\",\"e_3_2_7_0\",\"e_6_3_5_0\",\"e_2_3_7_0\",\"e_7_4_5_0\",\"e_4_4_7_0\",\"e_2_5_2_0\",\"e_4_6_3_0\",\"e_3_8_2_0\",\"e_7_9_9_0\"]}",
                    "bbbbbaaaaabbfffbaccccbbfcfbacdddbbfcffaceedbbfccffcgedbbfeccccgedbbfegggggedbbfeeeeeeedbbfddddddddbbfffffffffbbbbbbbbbbbb"),
            new Level("{\"hashcode\":-392630934,\"name\":\"2ext11_14\",\"size\":11,\"fields\":[\"e_2_0_10_0\",\"e_1_1_7_0\",\"e_7_1_8_0\",\"e_0_2_2_0\",\"e_2_3_5_0\",\"e_4_4_9_0\",\"e_6_5_6_0\",\"e_4_6_6_0\",\"e_0_7_3_0\",\"e_7_7_6_0\",\"e_3_8_7_0\",\"e_6_9_5_0\",\"e_3_10_1_0\",\"e_1_10_2_0\"]}",
                    "ggggggggggagbbbbbbbcgagbdddddccgagbaaaadcggagbaddddcgeagbadfffcgeagbadfeecgeagbadfeccgeagbaafeeggeagbbaffeeeeaggbaaaaaaaa"),
            new Level("{\"hashcode\":1592662565,\"name\":\"ext11_5\",\"size\":11,\"fields\":[\"e_1_1_1_0\",\"e_4_1_4_0\",\"e_3_1_10_0\",\"e_3_2_8_0\",\"e_2_3_6_0\",\"e_0_3_9_0\",\"e_4_3_10_0\",\"e_7_4_4_0\",\"e_7_4_10_0\",\"e_1_5_10_0\",\"e_2_6_4_0\",\"e_0_6_10_0\"]}",
                    "eeecccccccceaecbbbbbbceaeccccccbbeaeeeeedeeebeafffedefffeafeeedefaaeafedddefaeeafeeeeefaeeafffffffaeeaaaaaaaaaeeeeeeeeeeee"),
            new Level("{\"hashcode\":1417635512,\"name\":\"ext11_29\",\"size\":11,\"fields\":[\"e_7_0_8_0\",\"e_6_0_9_0\",\"e_6_1_4_0\",\"e_7_1_5_0\",\"e_5_2_2_0\",\"e_4_2_8_0\",\"e_3_5_2_0\",\"e_0_5_5_0\",\"e_1_5_6_0\",\"e_5_8_7_0\",\"e_2_8_8_0\",\"e_0_8_9_0\",\"e_1_9_10_0\",\"e_4_10_0_0\",\"e_2_10_8_0\",\"e_3_10_10_0\"]}",
                    "ddddddddabbdhhhbaadaabdhchbbaddabdhchhbaaaabdhcchbbbbbbdhechfgggggdhechfffffgdhechhhhhfgdheccccchfgdheeeeeeeegdhhhhhhhhee"),
            new Level("{\"hashcode\":2115363922,\"name\":\"2ext11_13\",\"size\":11,\"fields\":[\"e_2_0_5_0\",\"e_4_0_7_0\",\"e_7_2_2_0\",\"e_6_2_8_0\",\"e_4_3_5_0\",\"e_3_4_5_0\",\"e_0_5_1_0\",\"e_2_6_4_0\",\"e_0_6_6_0\",\"e_7_7_3_0\",\"e_1_7_6_0\",\"e_3_8_3_0\",\"e_6_8_5_0\",\"e_1_9_5_0\"]}",
                    "bbbbbaabbbbbeeebbagggbbeceebagdgbbeccebagdgbbeeceeagdgbbfecaaagdgbbfecaffgdgbbfecffggdgbbfeefddddgbbffffgggggbbbbbbbbbbbb"),
            new Level("{\"hashcode\":738807303,\"name\":\"2ext11_29\",\"size\":11,\"fields\":[\"e_3_0_3_0\",\"e_4_0_4_0\",\"e_6_2_3_0\",\"e_0_2_7_0\",\"e_4_3_1_0\",\"e_1_3_3_0\",\"e_2_3_5_0\",\"e_3_5_5_0\",\"e_6_8_1_0\",\"e_7_8_9_0\",\"e_5_8_10_0\",\"e_1_9_1_0\",\"e_5_9_3_0\",\"e_7_9_6_0\",\"e_2_10_9_0\",\"e_0_10_10_0\"]}",
                    "aaaabhhhhhhabbbbhgggghabcchhgddghabcehfggdghaccehffgdghaceehafgdghacehhafgdghacehaafgdghacehaffgdghaeehafggdddaaaaafffffd"),
            new Level("{\"hashcode\":1910455468,\"name\":\"2ext11_18\",\"size\":11,\"fields\":[\"e_7_0_6_0\",\"e_1_2_2_0\",\"e_0_3_4_0\",\"e_4_3_8_0\",\"e_6_4_1_0\",\"e_3_5_4_0\",\"e_2_5_5_0\",\"e_0_5_8_0\",\"e_7_6_4_0\",\"e_2_7_9_0\",\"e_4_9_3_0\",\"e_1_9_10_0\",\"e_3_10_0_0\",\"e_6_10_10_0\"]}",
                    "ffffffaaaaafddddfffffafdbbdddddfafddbccccdfafedbfffccfafedbfgffcfafedbaggfffafedbaaggggafedbbaaaaaafeddbbbbbbbfeeeeeeeeee"),
            new Level("{\"hashcode\":-272418834,\"name\":\"ext11_11\",\"size\":11,\"fields\":[\"e_7_1_9_0\",\"e_1_2_7_0\",\"e_6_3_1_0\",\"e_7_3_2_0\",\"e_2_3_3_0\",\"e_1_4_1_0\",\"e_3_4_2_0\",\"e_6_6_1_0\",\"e_0_6_7_0\",\"e_3_7_7_0\",\"e_2_8_4_0\",\"e_4_9_2_0\",\"e_0_9_3_0\",\"e_4_10_0_0\"]}",
                    "bbbbbbbbcccbccccccbcacbcaaaacbcacbcaddacccacbbeedaaaaacgggeddddddcgcgeeeeffdcgcgfffeefdcgcgfdffffdcgcgfddddddcgcccccccccc"),
            new Level("{\"hashcode\":318684757,\"name\":\"ext11_30\",\"size\":11,\"fields\":[\"e_4_0_10_0\",\"e_6_1_1_0\",\"e_1_2_1_0\",\"e_7_2_6_0\",\"e_0_4_0_0\",\"e_5_4_1_0\",\"e_3_4_6_0\",\"e_0_4_7_0\",\"e_6_7_5_0\",\"e_2_7_6_0\",\"e_4_8_3_0\",\"e_1_8_5_0\",\"e_3_8_8_0\",\"e_5_9_5_0\",\"e_7_9_7_0\",\"e_2_10_7_0\"]}",
                    "aaaaaaaaaaaabbbbhhhhhhacccbhddddhaaacbhgggdhefacbhgegdhefacbhhegdhefacbbhegdhefaccbhegdhefaacceegdhefffffedddheeeeeeehhhh"),
            new Level("{\"hashcode\":-993369258,\"name\":\"ext11_8\",\"size\":11,\"fields\":[\"e_3_1_9_0\",\"e_6_3_3_0\",\"e_1_3_9_0\",\"e_0_5_6_0\",\"e_4_5_9_0\",\"e_2_6_4_0\",\"e_7_6_5_0\",\"e_6_7_5_0\",\"e_4_7_6_0\",\"e_1_8_4_0\",\"e_3_8_5_0\",\"e_0_8_8_0\",\"e_2_9_6_0\",\"e_7_9_8_0\"]}",
                    "ffffffffffffaaaaaaaaaffaccccccccffacbfffffcffacbfgggffffacbfgdggeefacbfgddggefacbbbeddgefacccaeedgefaaaaafeggefffffffeeee"),
            new Level("{\"hashcode\":-1509294138,\"name\":\"2ext11_19\",\"size\":11,\"fields\":[\"e_4_0_0_0\",\"e_3_0_6_0\",\"e_0_1_8_0\",\"e_2_1_9_0\",\"e_6_2_3_0\",\"e_7_2_8_0\",\"e_7_3_3_0\",\"e_5_3_4_0\",\"e_4_4_3_0\",\"e_2_5_10_0\",\"e_0_7_3_0\",\"e_6_7_7_0\",\"e_1_8_6_0\",\"e_3_9_8_0\",\"e_5_10_0_0\",\"e_1_10_1_0\"]}",
                    "aaaaaabbbbbgggggacccdbgeeegacffdbgeffgacfddbgefaaacfdbbgefccccfdbdgefcffffdbdgefcfeeedbdgefffehddbdgeeeeehdbbdghhhhhhdddd"),
            new Level("{\"hashcode\":1348262426,\"name\":\"2ext11_5\",\"size\":11,\"fields\":[\"e_1_0_0_0\",\"e_7_0_1_0\",\"e_3_0_2_0\",\"e_2_1_2_0\",\"e_6_3_8_0\",\"e_1_4_6_0\",\"e_4_5_5_0\",\"e_0_5_8_0\",\"e_4_5_9_0\",\"e_6_6_5_0\",\"e_0_7_5_0\",\"e_3_7_8_0\",\"e_2_8_6_0\",\"e_7_9_9_0\"]}",
                    "abcccccccccabdgggggggcabdgeeeeegcabdgefffegcabdgefafggcabdgefafgfcabdgeeafffcabdgggaacccabdddddaaaaabbbbbbbbbaaaaaaaaaaaa"),
            new Level("{\"hashcode\":778292104,\"name\":\"2ext11_21\",\"size\":11,\"fields\":[\"e_3_0_0_0\",\"e_7_0_10_0\",\"e_2_1_0_0\",\"e_0_2_0_0\",\"e_1_2_5_0\",\"e_4_2_7_0\",\"e_0_3_5_0\",\"e_2_5_5_0\",\"e_7_7_4_0\",\"e_1_10_8_0\",\"e_4_10_9_0\",\"e_3_10_10_0\"]}",
                    "aaabbbbbbbbccabaaaaaaadcabaeefffadcabadeeefadcabadddefadcabaccdefadcabaacdefadcabbacdefadcaaaacdefadccccccdefaddddddddefa"),
            new Level("{\"hashcode\":1149637862,\"name\":\"ext11_22\",\"size\":11,\"fields\":[\"e_5_0_10_0\",\"e_3_2_0_0\",\"e_7_2_6_0\",\"e_6_2_7_0\",\"e_2_3_4_0\",\"e_0_3_6_0\",\"e_4_6_6_0\",\"e_3_6_8_0\",\"e_6_7_4_0\",\"e_1_7_6_0\",\"e_5_7_8_0\",\"e_2_8_2_0\",\"e_0_8_6_0\",\"e_7_9_9_0\",\"e_4_10_5_0\",\"e_1_10_6_0\"]}",
                    "bbbbbbbbbbabggggggggbabgcccccdgbaggceeffdgbagcceffddgbagceefddggbagceffdggbbagcefddhhaaagceffffhhhhgccccccccchgggggghhhhh"),
            new Level("{\"hashcode\":-1084372334,\"name\":\"2ext11_2\",\"size\":11,\"fields\":[\"e_1_0_9_0\",\"e_2_1_2_0\",\"e_1_1_3_0\",\"e_6_1_9_0\",\"e_0_2_2_0\",\"e_4_3_4_0\",\"e_3_4_4_0\",\"e_3_4_7_0\",\"e_7_4_9_0\",\"e_0_5_5_0\",\"e_2_7_6_0\",\"e_4_8_0_0\",\"e_6_8_2_0\",\"e_5_8_4_0\",\"e_7_9_0_0\",\"e_5_10_10_0\"]}",
                    "cccccccccaacbbaaaaaccacbdffffaaaacbdfeeffhhhcbdffeefhghcbddddeehghcbbbbbbehghccceeebehgheeceheeehghgeeehhhhhghggggggggggh"),
            new Level("{\"hashcode\":-1942076787,\"name\":\"2ext11_30\",\"size\":11,\"fields\":[\"e_4_0_0_0\",\"e_1_0_3_0\",\"e_1_1_0_0\",\"e_0_2_0_0\",\"e_7_3_3_0\",\"e_0_3_7_0\",\"e_4_5_2_0\",\"e_3_5_8_0\",\"e_2_7_9_0\",\"e_3_8_6_0\",\"e_7_8_7_0\",\"e_2_9_1_0\"]}",
                    "aaabbbbbbbbbbadddddddbcbadbbbbbdbcbadbcccbdbcbabbcbbbdbcbabccbeedbcbbbcbbeddbcccccbeedfbbbbbbbeddfbbfffffffffbbbbbbbbbbbb"),
            new Level("{\"hashcode\":-2044740475,\"name\":\"2ext11_7\",\"size\":11,\"fields\":[\"e_6_1_5_0\",\"e_4_1_6_0\",\"e_5_2_6_0\",\"e_6_3_1_0\",\"e_1_3_2_0\",\"e_0_3_3_0\",\"e_7_3_6_0\",\"e_0_5_0_0\",\"e_5_5_8_0\",\"e_3_6_0_0\",\"e_2_6_4_0\",\"e_7_7_0_0\",\"e_1_7_7_0\",\"e_3_8_4_0\",\"e_4_9_6_0\",\"e_2_10_0_0\"]}",
                    "hhhhhhhhhhhhaaaaabbbbhhaddddcccbhhadeedffcbhhhhheddfcbheeeheedfcbhggehhedffbhfgeeeeddfbhfggggffffbhffffffbbbbhhhhhhhhhhhh"),
            new Level("{\"hashcode\":-651772752,\"name\":\"ext11_20\",\"size\":11,\"fields\":[\"e_7_1_3_0\",\"e_0_1_4_0\",\"e_1_3_3_0\",\"e_6_3_8_0\",\"e_4_4_5_0\",\"e_3_4_6_0\",\"e_2_4_8_0\",\"e_0_5_9_0\",\"e_4_7_10_0\",\"e_6_8_2_0\",\"e_1_8_5_0\",\"e_2_9_10_0\",\"e_3_10_8_0\",\"e_7_10_10_0\"]}",
                    "ffffffffffffaaabbbbbbffadddddddbffadcggggdbffadcgefggbffadcgefffbffadcgeeeffffadcgggeeeefadcccgggggfaaaaaaaaagfffffffffaa"),
            new Level("{\"hashcode\":1325124330,\"name\":\"2ext11_22\",\"size\":11,\"fields\":[\"e_2_0_9_0\",\"e_4_0_10_0\",\"e_6_1_4_0\",\"e_7_2_2_0\",\"e_1_2_8_0\",\"e_7_2_9_0\",\"e_3_5_4_0\",\"e_2_5_5_0\",\"e_3_5_9_0\",\"e_0_6_6_0\",\"e_1_7_2_0\",\"e_4_7_7_0\",\"e_0_8_2_0\",\"e_6_9_4_0\"]}",
                    "aaaaaaaaaabaccccdddddbacddddeeedbaceeeeebbbbaceggggbaaaacegfagbafaacegfagbafaacegfaabafaacggffaaafaaccccfffffaaaaaaaaaaaa"),
            new Level("{\"hashcode\":556779203,\"name\":\"ext11_25\",\"size\":11,\"fields\":[\"e_6_0_8_0\",\"e_1_0_9_0\",\"e_1_1_1_0\",\"e_7_1_9_0\",\"e_2_2_5_0\",\"e_7_3_4_0\",\"e_3_3_8_0\",\"e_0_4_5_0\",\"e_0_4_8_0\",\"e_2_6_4_0\",\"e_3_7_6_0\",\"e_4_7_9_0\",\"e_4_10_0_0\",\"e_6_10_10_0\"]}",
                    "aaaaaaaaabbabccccccccbabcdddffffbabcdcffeefbabcdcfeeffbabcdccebbbbabcddcebaaaabccccebagaabbbbbbbagaaaaaaaaaagagggggggggga"),
            new Level("{\"hashcode\":-1772331894,\"name\":\"2ext11_12\",\"size\":11,\"fields\":[\"e_5_0_0_0\",\"e_7_1_4_0\",\"e_1_1_8_0\",\"e_0_1_9_0\",\"e_4_2_2_0\",\"e_2_2_4_0\",\"e_1_2_5_0\",\"e_3_3_2_0\",\"e_6_4_0_0\",\"e_3_4_10_0\",\"e_7_5_6_0\",\"e_4_6_0_0\",\"e_6_7_2_0\",\"e_2_7_7_0\",\"e_0_8_1_0\",\"e_5_9_1_0\"]}",
                    "aaaaaaaaaaahhhhbbbccdaheehfcbcddaheghfcbcdaaheghfcbcdageeghfcbcdagegghfcccdaggghhffffdaggddddddddaggaaaaaaaaagggggggggggg"),
            new Level("{\"hashcode\":757893023,\"name\":\"ext11_6\",\"size\":11,\"fields\":[\"e_4_0_2_0\",\"e_0_0_4_0\",\"e_7_0_5_0\",\"e_3_1_4_0\",\"e_6_1_9_0\",\"e_4_3_3_0\",\"e_2_3_7_0\",\"e_1_4_7_0\",\"e_7_5_5_0\",\"e_6_6_5_0\",\"e_0_6_7_0\",\"e_3_8_6_0\",\"e_1_9_9_0\",\"e_2_10_9_0\"]}",
                    "aaabbccccccabbbdeeeeecabdddecccccabdaeecffffabdaeccgggfabdaecaaagfabdaeeabagfabdaaaabagfabdddddbagfabbbbbbbagfaaaaaaaaaff"),
            new Level("{\"hashcode\":1318067310,\"name\":\"ext11_16\",\"size\":11,\"fields\":[\"e_0_0_3_0\",\"e_4_0_4_0\",\"e_7_2_1_0\",\"e_3_2_2_0\",\"e_1_4_3_0\",\"e_6_4_4_0\",\"e_3_4_5_0\",\"e_2_5_5_0\",\"e_1_7_3_0\",\"e_7_7_4_0\",\"e_0_7_7_0\",\"e_6_8_1_0\",\"e_4_8_4_0\",\"e_2_9_1_0\"]}",
                    "aaaabbbbbbbacccccccccbacdddddddcbaaaaaaaadcbeeeefddadcbeffffgdadcbefggggdadcbefgeccdadcbefgebcdddcbeggebcccccbeeeebbbbbbb"),
            new Level("{\"hashcode\":2101272440,\"name\":\"ext11_23\",\"size\":11,\"fields\":[\"e_3_1_1_0\",\"e_2_1_6_0\",\"e_4_2_4_0\",\"e_1_2_6_0\",\"e_0_2_8_0\",\"e_0_3_0_0\",\"e_7_4_0_0\",\"e_3_4_4_0\",\"e_6_4_9_0\",\"e_4_5_3_0\",\"e_7_5_4_0\",\"e_6_6_1_0\",\"e_1_6_4_0\",\"e_2_7_2_0\"]}",
                    "cccccffffffcaaacfbbbbfcccacfdeebfeecaafdebbffeccafdebgffeecffdebgffgeedddebgffgbeeeeebgffgbbbbbbbgffgggggggggffffffffffff"),
            new Level("{\"hashcode\":1123729062,\"name\":\"ext11_19\",\"size\":11,\"fields\":[\"e_6_1_9_0\",\"e_1_3_2_0\",\"e_0_3_3_0\",\"e_7_4_6_0\",\"e_2_4_7_0\",\"e_3_5_3_0\",\"e_0_5_6_0\",\"e_4_6_6_0\",\"e_6_9_3_0\",\"e_7_9_7_0\",\"e_1_9_8_0\",\"e_2_10_2_0\",\"e_4_10_3_0\",\"e_3_10_5_0\"]}",
                    "eeeeeeeeeeeeaaaaaaaaaeeabbbbbbbbeeabcccdddbeeagggcdedbeeagfgccedbeeagfgggedbeeagfffeedbeeagggfeddbeeaaagfedbbeeeeggfeeeee"),
            new Level("{\"hashcode\":853517258,\"name\":\"2ext11_1\",\"size\":11,\"fields\":[\"e_6_0_2_0\",\"e_4_1_4_0\",\"e_0_1_7_0\",\"e_2_3_4_0\",\"e_3_3_7_0\",\"e_7_4_8_0\",\"e_2_5_5_0\",\"e_4_5_6_0\",\"e_0_5_8_0\",\"e_1_6_4_0\",\"e_6_7_7_0\",\"e_7_7_8_0\",\"e_3_9_6_0\",\"e_1_9_9_0\"]}",
                    "aaaeeefffffaeeebefcccfaebbbefffcfaebddeeefcfaebdggggfcfaebdgdbgccfaebdgdbgggfaebdddbafgfaebbbbbafgfaeeeeeeafgfaaaaaaaafff"),
            new Level("{\"hashcode\":-1128991792,\"name\":\"ext11_12\",\"size\":11,\"fields\":[\"e_2_1_6_0\",\"e_3_1_9_0\",\"e_7_3_2_0\",\"e_6_3_3_0\",\"e_0_4_2_0\",\"e_4_4_7_0\",\"e_1_5_5_0\",\"e_6_5_9_0\",\"e_3_6_5_0\",\"e_1_6_7_0\",\"e_4_7_3_0\",\"e_0_7_9_0\",\"e_2_8_5_0\",\"e_7_10_2_0\"]}",
                    "ccccccccdddcaaaaaacdbdcaccccccdbdcacddddddbdcaefffffbbdcaefggbbbddcaefgbbgaaacaefggggaeacaeeeaaaaeacaaaeeeeeeacccaaaaaaaa"),
            new Level("{\"hashcode\":-922707911,\"name\":\"ext11_9\",\"size\":11,\"fields\":[\"e_1_1_3_0\",\"e_2_1_9_0\",\"e_4_2_3_0\",\"e_3_3_3_0\",\"e_2_4_6_0\",\"e_7_4_7_0\",\"e_1_4_8_0\",\"e_3_4_9_0\",\"e_7_5_5_0\",\"e_0_5_6_0\",\"e_4_6_8_0\",\"e_0_7_10_0\"]}",
                    "fffffeeeeeefaaafebbbbefaccfebeeeefacdfebeaaafacdfebeadafacdfefdddafacdfffdcaafacdddddcaffacccccccaffaaaaaaaaaffffffffffff"),
            new Level("{\"hashcode\":201020285,\"name\":\"2ext11_16\",\"size\":11,\"fields\":[\"e_3_0_5_0\",\"e_4_1_4_0\",\"e_6_1_5_0\",\"e_2_1_8_0\",\"e_1_1_9_0\",\"e_2_3_2_0\",\"e_4_3_3_0\",\"e_0_3_9_0\",\"e_7_5_1_0\",\"e_0_6_3_0\",\"e_6_7_3_0\",\"e_7_7_8_0\",\"e_3_7_9_0\",\"e_1_10_10_0\"]}",
                    "aaaaaacccccabbbbccddecabddddddeecabdbeeeeefcabbbefffffcageeefcccccagefffceeeeageccccegaeageeeeeegaeaggggggggaeaaaaaaaaaae"),
            new Level("{\"hashcode\":147245843,\"name\":\"2ext11_17\",\"size\":11,\"fields\":[\"e_7_0_3_0\",\"e_4_1_2_0\",\"e_2_1_10_0\",\"e_3_2_2_0\",\"e_7_3_7_0\",\"e_1_3_8_0\",\"e_4_3_9_0\",\"e_3_4_8_0\",\"e_2_5_3_0\",\"e_1_5_5_0\",\"e_0_5_7_0\",\"e_0_6_3_0\"]}",
                    "aaaacccccccabbccaaaaacabdcaaeeeaaabdcaeeaebaabdcaeaadbaabdcaeafdbaabdfaaafdbaabdfffffdbaabdddddddbaabbbbbbbbbaaaaaaaaaaaa"),
            new Level("{\"hashcode\":-1021023446,\"name\":\"ext11_27\",\"size\":11,\"fields\":[\"e_4_0_2_0\",\"e_3_1_9_0\",\"e_6_2_2_0\",\"e_3_2_3_0\",\"e_0_2_5_0\",\"e_2_4_3_0\",\"e_7_4_4_0\",\"e_1_5_1_0\",\"e_4_6_5_0\",\"e_6_6_6_0\",\"e_2_9_1_0\",\"e_7_9_2_0\",\"e_1_9_3_0\",\"e_0_9_4_0\"]}",
                    "aaaggggggggagggbbbbbbgagcbbdddddgagceeeeeedgagceffffedgagcccccfedgaaaaaacfedgffffffffedgfeeeeeeeedgfefgddddddgfffgggggggg"),
            new Level("{\"hashcode\":-1133887338,\"name\":\"2ext11_24\",\"size\":11,\"fields\":[\"e_2_1_7_0\",\"e_3_1_8_0\",\"e_1_1_9_0\",\"e_7_2_2_0\",\"e_1_4_4_0\",\"e_6_4_5_0\",\"e_0_5_0_0\",\"e_3_6_3_0\",\"e_6_6_5_0\",\"e_0_7_5_0\",\"e_4_8_2_0\",\"e_7_8_5_0\",\"e_4_8_8_0\",\"e_2_9_5_0\"]}",
                    "ffffffffffffaaaaaaabcffadbbbbbbcffadbccccccffadbceeeeeffadbgggggefaadbgeeegefaddggffegefadggddfegefaddddafeeefaaaaaafffff"),
            new Level("{\"hashcode\":189170757,\"name\":\"2ext11_25\",\"size\":11,\"fields\":[\"e_3_3_2_0\",\"e_1_4_6_0\",\"e_0_5_6_0\",\"e_7_6_0_0\",\"e_2_6_6_0\",\"e_2_7_0_0\",\"e_7_7_3_0\",\"e_4_7_7_0\",\"e_0_8_2_0\",\"e_3_10_5_0\",\"e_4_10_6_0\",\"e_1_10_7_0\"]}",
                    "bbbbbbbbbbbbfffffffffbbfaaaaaaafbbfafffffafbbfffbbbfafbbbbbbccfafbddccccefafbedcdeeefafbedcdeaaaafbedddeaffffbeeeeeafbbbb"),
            new Level("{\"hashcode\":545292482,\"name\":\"ext11_1\",\"size\":11,\"fields\":[\"e_2_0_0_0\",\"e_4_0_10_0\",\"e_7_1_3_0\",\"e_1_2_3_0\",\"e_0_3_6_0\",\"e_3_3_8_0\",\"e_6_4_6_0\",\"e_4_6_3_0\",\"e_3_7_3_0\",\"e_0_7_6_0\",\"e_6_7_8_0\",\"e_2_8_8_0\",\"e_7_8_10_0\",\"e_1_9_5_0\"]}",
                    "aaaaabbbbbbccccabeeeeecdddabegggecdaaabegfgecdabbbggfgecdabfffffgecdabfaaaggecdaffaeageecdaaaaeaaeccdddddeeeecccccccccccc"),
            new Level("{\"hashcode\":932646898,\"name\":\"ext11_4\",\"size\":11,\"fields\":[\"e_0_0_0_0\",\"e_4_0_1_0\",\"e_0_0_4_0\",\"e_1_1_1_0\",\"e_7_1_2_0\",\"e_3_2_6_0\",\"e_7_3_7_0\",\"e_4_5_2_0\",\"e_1_7_7_0\",\"e_3_8_1_0\",\"e_2_8_3_0\",\"e_2_10_0_0\"]}",
                    "abbbaaaaaaaacdbbbbbbbaacddddeeebaaccccdddebaaeeeccccebaaebeeeecebaaebbbbecebaaeaaabecebaaeafabeeebaaaafabbbbbaffffaaaaaaa"),
            new Level("{\"hashcode\":-1718434677,\"name\":\"ext11_14\",\"size\":11,\"fields\":[\"e_7_1_2_0\",\"e_3_1_4_0\",\"e_2_1_9_0\",\"e_3_2_6_0\",\"e_0_3_5_0\",\"e_7_3_6_0\",\"e_4_3_7_0\",\"e_1_4_4_0\",\"e_2_7_6_0\",\"e_4_8_6_0\",\"e_1_8_7_0\",\"e_0_8_8_0\"]}",
                    "eeeebbbbbbbeaaebcccccbeaeeccbbbbbeaeccdaeeeeeaecfdaaaaeeaecfddddaeeaecffffdaeeaeccccfdaeeaeeeeefdaeeaaaaaaaaaeeeeeeeeeeee"),
            new Level("{\"hashcode\":-1463476046,\"name\":\"2ext11_3\",\"size\":11,\"fields\":[\"e_6_1_8_0\",\"e_3_1_9_0\",\"e_4_3_3_0\",\"e_0_4_6_0\",\"e_3_5_5_0\",\"e_7_5_8_0\",\"e_2_5_9_0\",\"e_7_6_4_0\",\"e_1_6_7_0\",\"e_6_9_3_0\",\"e_1_9_5_0\",\"e_0_10_3_0\",\"e_2_10_7_0\",\"e_4_10_9_0\"]}",
                    "ddddddddddddaaaaaaaabddaeeebbbbbddaecebddddddaecebdccccdaecebccefcdaececcgefcdaecccggefcdaeeeggeefcdaaaegeeffcddddeeeffcc"),
            new Level("{\"hashcode\":960819422,\"name\":\"2ext11_4\",\"size\":11,\"fields\":[\"e_4_1_10_0\",\"e_7_2_10_0\",\"e_2_4_4_0\",\"e_0_4_8_0\",\"e_3_5_5_0\",\"e_1_5_8_0\",\"e_1_7_2_0\",\"e_0_8_1_0\",\"e_3_8_9_0\",\"e_7_9_1_0\",\"e_4_9_9_0\",\"e_2_10_6_0\"]}",
                    "aaaaaaaaaaaafffffffffaafdddddddfbafdbbbbbdfbafdbcccbdfbafdbbecbffbafddbecbbbbaffdbecccccadddbeeeeecabbbbaaaaacaaaaaaccccc"),
            new Level("{\"hashcode\":652696151,\"name\":\"ext11_21\",\"size\":11,\"fields\":[\"e_1_0_10_0\",\"e_0_1_1_0\",\"e_7_1_10_0\",\"e_3_2_3_0\",\"e_1_2_4_0\",\"e_4_2_5_0\",\"e_6_2_6_0\",\"e_2_2_10_0\",\"e_7_6_4_0\",\"e_2_6_5_0\",\"e_3_7_8_0\",\"e_6_7_10_0\",\"e_0_8_10_0\",\"e_4_10_10_0\"]}",
                    "eeeeeeeeaaaebfffffeaccebfdaefeacgebfdaeeeacgebfdaaaaacgebfdccccccgebfdcggggggebfddddddffebffffffffbebbbbbbbbbbeeeeeeeeeee"),
            new Level("{\"hashcode\":1759992618,\"name\":\"ext11_26\",\"size\":11,\"fields\":[\"e_1_3_7_0\",\"e_4_4_2_0\",\"e_0_5_1_0\",\"e_3_5_2_0\",\"e_1_5_3_0\",\"e_7_5_6_0\",\"e_7_6_1_0\",\"e_2_7_7_0\",\"e_2_10_0_0\",\"e_4_10_1_0\",\"e_0_10_9_0\",\"e_3_10_10_0\"]}",
                    "ddddddddddddcccccccccddcbbbbbbbcddcbaaaaabcddcbaddddbcddcdadeedbcddedddeddbcddeeeeedfbcddddddddfbcdffffffffbcdfbbbbbbbbcd"),
            new Level("{\"hashcode\":607990081,\"name\":\"ext11_24\",\"size\":11,\"fields\":[\"e_2_0_10_0\",\"e_4_2_8_0\",\"e_3_2_9_0\",\"e_1_3_8_0\",\"e_7_5_5_0\",\"e_0_5_6_0\",\"e_2_7_6_0\",\"e_1_8_4_0\",\"e_3_8_5_0\",\"e_4_8_6_0\",\"e_7_9_1_0\",\"e_0_9_9_0\"]}",
                    "aaaaaaaaaaaaeeeeeeeeeeaebbbbbbbceaebddddddceaebdcccccceaebdceffffeaebdceeeefeaebdccaaefeaebddcbaefeaebbbbbaefeaaaaaaaaeee"),
            new Level("{\"hashcode\":-2109089954,\"name\":\"ext11_3\",\"size\":11,\"fields\":[\"e_6_1_6_0\",\"e_0_1_9_0\",\"e_3_2_7_0\",\"e_2_3_3_0\",\"e_7_3_7_0\",\"e_2_4_7_0\",\"e_4_5_5_0\",\"e_1_5_9_0\",\"e_4_6_1_0\",\"e_7_8_0_0\",\"e_3_8_1_0\",\"e_6_9_1_0\",\"e_0_9_3_0\",\"e_1_9_4_0\"]}",
                    "cccccccceeecfffffacebecfaaafacebecfadafaeebecfadafadbbecfadafadbgecfadaaadbgeccadddddbgeecabbbbbbgeeaabggggggeeeeeeeeeeee"),
            new Level("{\"hashcode\":371629753,\"name\":\"2ext11_27\",\"size\":11,\"fields\":[\"e_1_0_0_0\",\"e_6_1_3_0\",\"e_7_1_5_0\",\"e_0_1_8_0\",\"e_4_2_1_0\",\"e_2_2_5_0\",\"e_1_2_6_0\",\"e_7_2_8_0\",\"e_3_5_4_0\",\"e_4_6_9_0\",\"e_6_7_6_0\",\"e_0_8_8_0\",\"e_3_9_3_0\",\"e_2_10_0_0\"]}",
                    "aaaaaaaffffgggbccafddfgegbcfafcdfgegbcfffcdfgegbcccccdfgegbggggddfgegbbbbgdefgeggggbgdefgeeeegggdefggggeeeeeeffffffffffff"),
            new Level("{\"hashcode\":1162791723,\"name\":\"2ext11_8\",\"size\":11,\"fields\":[\"e_0_2_6_0\",\"e_1_2_7_0\",\"e_7_2_8_0\",\"e_2_3_6_0\",\"e_7_5_5_0\",\"e_4_5_9_0\",\"e_1_6_5_0\",\"e_3_6_6_0\",\"e_4_7_5_0\",\"e_2_8_8_0\",\"e_0_8_9_0\",\"e_3_10_1_0\"]}",
                    "ffffffffffffeeeeeeeeeffeaaaaabceffeaddddbceffeadbbbbceffeadbcccceffeadbbffffffeaddeeeeeefeaadddddaefeeaaaaaaaeffeeeeeeeee"),
            new Level("{\"hashcode\":-486184705,\"name\":\"2ext11_15\",\"size\":11,\"fields\":[\"e_4_0_10_0\",\"e_1_1_10_0\",\"e_3_3_3_0\",\"e_0_4_5_0\",\"e_4_6_2_0\",\"e_7_7_5_0\",\"e_1_7_6_0\",\"e_0_8_8_0\",\"e_2_9_1_0\",\"e_7_9_3_0\",\"e_3_10_3_0\",\"e_2_10_5_0\"]}",
                    "aaaaaaaaaaaabbbbbbbbbbabfffffffffabfcccccccfabfffddddcfabbbffffdcfaaabbbbfdcfeeeeeebfdcfefffffffdcfefeeccccccfeeeccffffff"),
            new Level("{\"hashcode\":-2132356677,\"name\":\"ext11_2\",\"size\":11,\"fields\":[\"e_7_0_2_0\",\"e_0_0_3_0\",\"e_7_2_8_0\",\"e_2_3_3_0\",\"e_3_4_3_0\",\"e_4_4_4_0\",\"e_1_5_5_0\",\"e_0_6_3_0\",\"e_2_6_8_0\",\"e_1_8_9_0\",\"e_4_9_2_0\",\"e_3_9_9_0\"]}",
                    "aaabbbbbbbbaeeeeeeeeebaeaaaaaaaebaeaccccccebaeadeeeecebaeaddffecebaeabddfecebaeabbdfeeebaeaabdffffbaeeabdddddbaaaabbbbbbb"),
            new Level("{\"hashcode\":1345932486,\"name\":\"ext11_18\",\"size\":11,\"fields\":[\"e_1_0_8_0\",\"e_3_0_9_0\",\"e_2_1_1_0\",\"e_6_3_2_0\",\"e_4_4_2_0\",\"e_0_4_6_0\",\"e_7_5_2_0\",\"e_6_5_6_0\",\"e_0_6_1_0\",\"e_1_6_4_0\",\"e_7_6_5_0\",\"e_2_6_6_0\",\"e_3_9_1_0\",\"e_4_10_10_0\"]}",
                    "ggggggggabbgccccccgaabgfffffcggabgfdddfccgabgfeedffcgabgfgedddcgabgfgeagccgabgggeaggggabeeeeaaaaaabebbbbbbbbbbeeeeeeeeeee"),
            new Level("{\"hashcode\":-1282992538,\"name\":\"ext11_28\",\"size\":11,\"fields\":[\"e_2_0_10_0\",\"e_1_1_6_0\",\"e_3_1_10_0\",\"e_2_2_10_0\",\"e_0_3_7_0\",\"e_3_5_5_0\",\"e_4_7_7_0\",\"e_0_9_9_0\",\"e_4_10_3_0\",\"e_1_10_7_0\"]}",
                    "eeeeeeeeaaaebbbbbbeaccebeeeeeeacaebedddddacaebedaaaaacaebedacccccaebedaaaaaaaebeddddeeeeebeeeeddddeebbbbeeeedeeeeebbbbeee"),
            new Level("{\"hashcode\":-729291612,\"name\":\"2ext11_20\",\"size\":11,\"fields\":[\"e_1_1_1_0\",\"e_0_2_1_0\",\"e_3_2_8_0\",\"e_4_4_0_0\",\"e_0_4_4_0\",\"e_4_4_7_0\",\"e_1_5_0_0\",\"e_2_5_1_0\",\"e_3_5_5_0\",\"e_2_9_0_0\"]}",
                    "eeeeeeeeeeeeaaaaaaaaaeebbbbccccaeeeeebceeeaedddebcedeaeaedeecedeaeaeddeeedeaeaeedddddeaeaaeeeeeeeaeeaaaaaaaaaeeeeeeeeeeee"),
            new Level("{\"hashcode\":1889331839,\"name\":\"ext11_10\",\"size\":11,\"fields\":[\"e_2_1_1_0\",\"e_7_1_9_0\",\"e_3_2_3_0\",\"e_1_5_0_0\",\"e_4_5_1_0\",\"e_7_5_2_0\",\"e_0_6_6_0\",\"e_1_6_7_0\",\"e_3_7_7_0\",\"e_2_8_2_0\",\"e_0_8_5_0\",\"e_4_8_6_0\"]}",
                    "ddddddddeeedafffffdebedafcccfdebedafffcfdebedaaafcfdebedebafcfdebeeebafcfdebeebbafcccebeebaaffeeebeebbbbbbbbbeeeeeeeeeeee"),
            new Level("{\"hashcode\":-817900038,\"name\":\"2ext11_10\",\"size\":11,\"fields\":[\"e_2_1_8_0\",\"e_0_1_9_0\",\"e_3_2_5_0\",\"e_4_2_7_0\",\"e_2_3_5_0\",\"e_0_4_5_0\",\"e_3_4_10_0\",\"e_1_5_5_0\",\"e_4_6_10_0\",\"e_1_9_9_0\"]}",
                    "ddddddddaaadeeeeeedabadeccccedbbadecaaaebbaadecabbebaacdecabeebaccdecabbbbacddecaaaaaacddeccccccccddeeeeeeeeedddddddddddd")

    };

}
