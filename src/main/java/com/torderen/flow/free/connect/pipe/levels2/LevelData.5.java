package com.torderen.flow.free.connect.pipe.levels2;

/**
 * Static table of 8x8 puzzle levels. Each entry pairs a JSON description with a layout string. The
 * two must describe the same level, and nothing here checks that they agree.
 */
public class LevelData {

    // A level: its JSON description and its 8x8 layout string
    public static class Level {
        /**
         * JSON text holding "hashcode", "name", "size" and a "fields" list of strings shaped like
         * "e_2_1_0_0". The count of fields is always twice the number of distinct letters in the
         * matching layout. For example, 8 fields go with the letters a to d, 10 with a to e, and
         * the single 12-field entry with a to f. Adding or removing a field without changing the
         * layout breaks that pairing.
         */
        public final String json;
        /**
         * One character per cell, so its length is the JSON "size" squared: 8 × 8 = 64 for every
         * entry in the table. Cells are lowercase letters from 'a' upward, and each letter present
         * marks one group of cells. A level with a different size needs a layout of matching
         * length, such as 49 characters for size 7.
         */
        public final String layout;

        /**
         * Stores both strings exactly as given, with no parsing, length check or null check. A
         * malformed JSON string, a wrong-length layout or a null passes through unnoticed. Because
         * both fields are final, an entry cannot be corrected after construction, only replaced
         * with a new Level.
         */
        public Level(String json, String layout) {
            // The "name" values inside this JSON come in two families, "ext8_N" and "2ext8_N", and
            // the same N appears in both, for example "ext8_4" and "2ext8_4". Use the full name
            // rather than the trailing number to identify a level.
            this.json = json;
            // Table order does not follow the numbers in the names. The first entry is "2ext8_14",
            // followed by "2ext8_24", so an index into the array cannot be derived from a level's
            // name.
            this.layout = layout;
        }
    }

    // Array of layouts (Level class contains both json and layout strings)
    public static final Level[] layouts = {
            new Level("{\"hashcode\":712653974,\"name\":\"2ext8_14\",\"size\":8,\"fields\":[\"e_2_1_0_0\",\"e_2_2_2_0\",\"e_3_3_3_0\",\"e_1_3_4_0\",\"e_1_6_2_0\",\"e_0_6_4_0\",\"e_0_7_0_0\",\"e_3_7_2_0\"]}",
                    "aaaaaaaaaddddddaddaaaadadbbbcadadbcccadadbcaaadadbcadddadbbaaaaa"),
            new Level("{\"hashcode\":60665496,\"name\":\"2ext8_24\",\"size\":8,\"fields\":[\"e_3_0_5_0\",\"e_2_0_6_0\",\"e_0_1_4_0\",\"e_1_1_5_0\",\"e_3_2_5_0\",\"e_1_4_3_0\",\"e_2_4_4_0\",\"e_0_6_6_0\"]}",
                    "aaaaaabbaccccddbacaaaadbacaddddbacadbbbbacaaaaaaaccccccaaaaaaaaa"),
            new Level("{\"hashcode\":899110836,\"name\":\"2ext8_13\",\"size\":8,\"fields\":[\"e_2_0_7_0\",\"e_2_1_1_0\",\"e_1_3_3_0\",\"e_0_5_0_0\",\"e_3_5_1_0\",\"e_1_6_0_0\",\"e_0_6_5_0\",\"e_3_7_0_0\"]}",
                    "cccccccacaaaaacacddddacacdbbdacacdbddacacdbdaacabbbdaccaddddaaaa"),
            new Level("{\"hashcode\":657065870,\"name\":\"2ext8_20\",\"size\":8,\"fields\":[\"e_0_0_4_0\",\"e_2_1_1_0\",\"e_1_1_6_0\",\"e_3_5_2_0\",\"e_0_5_4_0\",\"e_2_5_7_0\",\"e_3_6_6_0\",\"e_1_6_7_0\"]}",
                    "aaaaabbbabbbbbcbaccccccbacdddddbacdcccdbacdcacdbacccacdcaaaaaccc"),
            new Level("{\"hashcode\":-1750221486,\"name\":\"2ext8_23\",\"size\":8,\"fields\":[\"e_2_0_0_0\",\"e_3_0_1_0\",\"e_1_0_6_0\",\"e_2_0_7_0\",\"e_0_2_2_0\",\"e_0_2_7_0\",\"e_3_5_2_0\",\"e_1_5_3_0\"]}",
                    "abbbbccaaaaabcaadddabcaddaaabcaddabbbcaddabcccaddaaaaaaddddddddd"),
            new Level("{\"hashcode\":-1562307176,\"name\":\"2ext8_3\",\"size\":8,\"fields\":[\"e_2_1_0_0\",\"e_1_1_1_0\",\"e_0_1_5_0\",\"e_0_2_0_0\",\"e_3_3_0_0\",\"e_2_3_4_0\",\"e_1_4_4_0\",\"e_3_5_2_0\"]}",
                    "aaaaddddabbadccdccbaddcddcbaadcddcbbbdcddcddddcddccccccddddddddd"),
            new Level("{\"hashcode\":1242587195,\"name\":\"ext8_4\",\"size\":8,\"fields\":[\"e_1_1_6_0\",\"e_3_2_2_0\",\"e_1_3_1_0\",\"e_2_3_2_0\",\"e_0_4_4_0\",\"e_4_5_5_0\",\"e_0_6_1_0\",\"e_4_7_1_0\",\"e_3_7_2_0\",\"e_2_7_6_0\"]}",
                    "cccccccccaaaaaaccabbbbbccaceeebccccedebceeeedebceddddbbceebbbbcc"),
            new Level("{\"hashcode\":-745356283,\"name\":\"2ext8_21\",\"size\":8,\"fields\":[\"e_0_1_1_0\",\"e_1_2_2_0\",\"e_2_3_2_0\",\"e_4_3_4_0\",\"e_3_5_1_0\",\"e_2_6_0_0\",\"e_4_6_1_0\",\"e_0_6_6_0\",\"e_3_7_0_0\",\"e_1_7_4_0\"]}",
                    "bbbbbbbbbaaaaaabbbbeeeabcccedeabceeedeabcedddeabcddeeeabeeeebbbb"),
            new Level("{\"hashcode\":-1143571946,\"name\":\"ext8_18\",\"size\":8,\"fields\":[\"e_1_0_2_0\",\"e_3_0_3_0\",\"e_3_1_1_0\",\"e_2_1_2_0\",\"e_0_2_2_0\",\"e_1_4_3_0\",\"e_0_5_5_0\",\"e_2_6_1_0\"]}",
                    "aaabbbbbabcccccbabddddcbabbbbdcbaaaabdcbbbbbbdcbbccccccbbbbbbbbb"),
            new Level("{\"hashcode\":46000594,\"name\":\"2ext8_7\",\"size\":8,\"fields\":[\"e_0_0_7_0\",\"e_1_2_5_0\",\"e_0_3_3_0\",\"e_1_4_1_0\",\"e_3_5_1_0\",\"e_2_6_7_0\",\"e_2_7_5_0\",\"e_3_7_7_0\"]}",
                    "dddddddadbbbbbdadbdddbdadbdadddadbdaaaaadcdddddddccccccdddddddcc"),
            new Level("{\"hashcode\":-1708610125,\"name\":\"2ext8_11\",\"size\":8,\"fields\":[\"e_0_0_6_0\",\"e_3_1_3_0\",\"e_2_1_4_0\",\"e_1_2_5_0\",\"e_0_4_4_0\",\"e_2_6_3_0\",\"e_4_6_6_0\",\"e_4_7_0_0\",\"e_3_7_1_0\",\"e_1_7_2_0\"]}",
                    "eeeeeeaaebbbceeaebcccdeaebcdddeaebcdaaeaebcddaeaebccdaeaebdddaaa"),
            new Level("{\"hashcode\":1322310523,\"name\":\"2ext8_2\",\"size\":8,\"fields\":[\"e_4_1_0_0\",\"e_2_1_6_0\",\"e_3_2_6_0\",\"e_4_4_4_0\",\"e_1_4_6_0\",\"e_0_5_3_0\",\"e_3_6_1_0\",\"e_0_6_7_0\",\"e_2_7_2_0\",\"e_1_7_7_0\"]}",
                    "aaaaaaaaabbbbbbabbcccccabccddddabcddaadabcdeeaaabcddeeeebbbddddd"),
            new Level("{\"hashcode\":1828258520,\"name\":\"2ext8_19\",\"size\":8,\"fields\":[\"e_0_0_0_0\",\"e_3_0_3_0\",\"e_2_1_1_0\",\"e_2_1_5_0\",\"e_1_2_1_0\",\"e_0_4_3_0\",\"e_3_4_4_0\",\"e_1_7_0_0\"]}",
                    "aaabddddccabdccdcdabddcdcdabbdcdcdaabdcdcdddddcdcccccccddddddddd"),
            new Level("{\"hashcode\":-1820156175,\"name\":\"2ext8_4\",\"size\":8,\"fields\":[\"e_2_0_7_0\",\"e_4_1_5_0\",\"e_0_2_2_0\",\"e_2_2_4_0\",\"e_1_2_5_0\",\"e_3_3_2_0\",\"e_3_5_6_0\",\"e_4_6_1_0\",\"e_0_6_2_0\",\"e_1_7_7_0\"]}",
                    "dddddddadbbbbbdadbccaddadbecaaaadbecccccdbeeeeecdbccccccdddddddd"),
            new Level("{\"hashcode\":-1182425283,\"name\":\"ext8_16\",\"size\":8,\"fields\":[\"e_0_0_7_0\",\"e_4_1_1_0\",\"e_2_2_5_0\",\"e_1_2_6_0\",\"e_4_3_5_0\",\"e_3_4_1_0\",\"e_0_4_5_0\",\"e_2_5_7_0\",\"e_3_6_6_0\",\"e_1_6_7_0\"]}",
                    "aaaaaaaaabbbbcccaaaabcdcdddabbdcdedaaadcdedddddcdeeeeeeddddddddd"),
            new Level("{\"hashcode\":-179281431,\"name\":\"ext8_2\",\"size\":8,\"fields\":[\"e_3_1_1_0\",\"e_1_2_2_0\",\"e_0_3_0_0\",\"e_2_4_4_0\",\"e_2_4_7_0\",\"e_0_5_2_0\",\"e_1_5_5_0\",\"e_4_6_1_0\",\"e_3_6_3_0\",\"e_4_6_6_0\"]}",
                    "dddddddddaaaaaadddbbbbadcddddbadceeedbadceceebaacecaeeeacccaaaaa"),
            new Level("{\"hashcode\":-686664236,\"name\":\"ext8_6\",\"size\":8,\"fields\":[\"e_1_1_1_0\",\"e_2_2_1_0\",\"e_3_3_4_0\",\"e_0_4_3_0\",\"e_3_5_0_0\",\"e_1_5_1_0\",\"e_2_5_5_0\",\"e_0_6_0_0\"]}",
                    "dddddddddaaaaaaddbbbbbadddddcbadcccdcbadcacccbaddaaaaaaddddddddd"),
            new Level("{\"hashcode\":507297674,\"name\":\"ext8_5\",\"size\":8,\"fields\":[\"e_1_2_5_0\",\"e_3_2_6_0\",\"e_2_3_6_0\",\"e_0_4_4_0\",\"e_3_6_1_0\",\"e_1_6_6_0\",\"e_0_7_1_0\",\"e_2_7_2_0\"]}",
                    "dddddddddbbbbbbddbaaaabddbaccccddbacdddddbacccccdbaaaaacddcccccc"),
            new Level("{\"hashcode\":-1422697706,\"name\":\"ext8_19\",\"size\":8,\"fields\":[\"e_2_1_1_0\",\"e_1_1_6_0\",\"e_3_3_3_0\",\"e_2_5_2_0\",\"e_0_6_1_0\",\"e_3_7_1_0\",\"e_1_7_2_0\",\"e_0_7_3_0\"]}",
                    "dddddddddaaaaabddddddabdccccdabdcddddabdcdaaaabdcdbbbbbdccbddddd"),
            new Level("{\"hashcode\":2081497453,\"name\":\"ext8_23\",\"size\":8,\"fields\":[\"e_0_0_0_0\",\"e_2_1_1_0\",\"e_4_2_3_0\",\"e_3_2_5_0\",\"e_0_3_5_0\",\"e_1_4_3_0\",\"e_2_4_5_0\",\"e_3_5_2_0\",\"e_4_6_6_0\",\"e_1_7_7_0\"]}",
                    "abbbbbbbabaaaaabaaacddabccccdaabceeedbbbcedddeeeceeeeececcccccce"),
            new Level("{\"hashcode\":-489171750,\"name\":\"2ext8_10\",\"size\":8,\"fields\":[\"e_1_3_4_0\",\"e_0_4_1_0\",\"e_3_5_0_0\",\"e_2_5_1_0\",\"e_3_5_5_0\",\"e_2_6_0_0\",\"e_1_6_1_0\",\"e_0_6_6_0\"]}",
                    "cccccccccbbbbbbccbddddbccbdaadbccbdaddbccddadcbcdaaadcbcdddddccc"),
            new Level("{\"hashcode\":440491247,\"name\":\"ext8_8\",\"size\":8,\"fields\":[\"e_4_1_0_0\",\"e_2_1_1_0\",\"e_3_1_4_0\",\"e_0_1_7_0\",\"e_1_2_0_0\",\"e_1_3_4_0\",\"e_0_3_6_0\",\"e_4_4_3_0\",\"e_2_5_5_0\",\"e_3_6_0_0\"]}",
                    "aaadddddabadcccdebadddccebaaeddcebbaeeeceebbbbecceeeeeeccccccccc"),
            new Level("{\"hashcode\":140708486,\"name\":\"2ext8_28\",\"size\":8,\"fields\":[\"e_1_0_0_0\",\"e_3_4_1_0\",\"e_0_4_3_0\",\"e_2_5_1_0\",\"e_0_6_0_0\",\"e_1_6_1_0\",\"e_3_6_5_0\",\"e_2_6_6_0\"]}",
                    "aaaaaaaadddddddadbbbbbdadbaaabdadbacabdaddacabdacaacabdaccccaaaa"),
            new Level("{\"hashcode\":1391165427,\"name\":\"ext8_24\",\"size\":8,\"fields\":[\"e_0_1_2_0\",\"e_4_1_3_0\",\"e_2_1_4_0\",\"e_1_1_6_0\",\"e_3_2_4_0\",\"e_1_4_3_0\",\"e_4_5_3_0\",\"e_2_5_5_0\",\"e_3_6_7_0\",\"e_0_7_7_0\"]}",
                    "ccccceeecaabcedecabbeedecabddddecabdaaaecabbacaecaaaacaeccccccaa"),
            new Level("{\"hashcode\":-997676923,\"name\":\"ext8_11\",\"size\":8,\"fields\":[\"e_0_0_0_0\",\"e_4_0_3_0\",\"e_0_0_4_0\",\"e_3_0_5_0\",\"e_1_0_6_0\",\"e_2_0_7_0\",\"e_3_3_3_0\",\"e_1_4_3_0\",\"e_2_4_5_0\",\"e_4_6_6_0\"]}",
                    "abbbacdeabaaacdeabacccdeabacdddeabaddeeeabaaaaaaabbbbbbaaaaaaaaa"),
            new Level("{\"hashcode\":1224951434,\"name\":\"ext8_26\",\"size\":8,\"fields\":[\"e_0_0_0_0\",\"e_1_0_7_0\",\"e_3_1_7_0\",\"e_2_3_2_0\",\"e_1_5_0_0\",\"e_0_5_5_0\",\"e_3_6_0_0\",\"e_2_7_0_0\"]}",
                    "aaaaaabbbbbbbabcbcccbabcbcdcbabcbcdcbabcbcdcbabcccdcbbbcdddccccc"),
            new Level("{\"hashcode\":528825021,\"name\":\"ext8_20\",\"size\":8,\"fields\":[\"e_3_0_0_0\",\"e_1_0_2_0\",\"e_0_0_3_0\",\"e_2_1_6_0\",\"e_0_2_3_0\",\"e_2_3_3_0\",\"e_1_3_4_0\",\"e_3_4_6_0\",\"e_4_5_2_0\",\"e_4_6_0_0\"]}",
                    "abbcccccabdddddcabdcccccabddbeeeabbbbeaeaaeeeeaeeaaaaaaeeeeeeeee"),
            new Level("{\"hashcode\":-1996653823,\"name\":\"2ext8_16\",\"size\":8,\"fields\":[\"e_3_0_0_0\",\"e_4_0_4_0\",\"e_0_1_4_0\",\"e_2_2_0_0\",\"e_1_2_1_0\",\"e_4_2_5_0\",\"e_3_3_0_0\",\"e_1_3_3_0\",\"e_2_5_2_0\",\"e_0_6_6_0\"]}",
                    "aaaabbbbdddacccbdedaabcbaedeabcbaedeabcbaedeabcbaeeeabcbaaaaabbb"),
            new Level("{\"hashcode\":-1688522550,\"name\":\"ext8_28\",\"size\":8,\"fields\":[\"e_3_0_4_0\",\"e_2_1_2_0\",\"e_1_1_6_0\",\"e_3_4_3_0\",\"e_2_5_5_0\",\"e_0_7_1_0\",\"e_1_7_2_0\",\"e_0_7_7_0\"]}",
                    "ddddaddddbbdadcddbddadcddbdaadcddbdaddcddbdddbcddbbbbbcdddcccccd"),
            new Level("{\"hashcode\":1779063741,\"name\":\"2ext8_29\",\"size\":8,\"fields\":[\"e_0_0_0_0\",\"e_1_0_1_0\",\"e_4_0_2_0\",\"e_2_0_7_0\",\"e_3_2_4_0\",\"e_2_3_2_0\",\"e_0_3_4_0\",\"e_3_5_1_0\",\"e_1_5_2_0\",\"e_4_6_6_0\"]}",
                    "abcccccdabddddcdabdeedcdabdeadcdabbeadcdaebeadcdaeeeadcdaaaaaddd"),
            new Level("{\"hashcode\":-1799791924,\"name\":\"2ext8_26\",\"size\":8,\"fields\":[\"e_2_0_0_0\",\"e_3_2_4_0\",\"e_1_2_5_0\",\"e_2_5_4_0\",\"e_3_6_1_0\",\"e_0_6_7_0\",\"e_0_7_1_0\",\"e_1_7_7_0\"]}",
                    "aaaaaaaadddddddadbbbbcdadbccccdadbcddddadbcdaaaadbcdddddddcccccc"),
            new Level("{\"hashcode\":1801228785,\"name\":\"ext8_9\",\"size\":8,\"fields\":[\"e_3_0_0_0\",\"e_4_0_1_0\",\"e_0_2_3_0\",\"e_2_2_5_0\",\"e_0_4_3_0\",\"e_4_4_4_0\",\"e_1_5_3_0\",\"e_3_5_5_0\",\"e_1_5_7_0\",\"e_2_6_1_0\"]}",
                    "abbbbbbbaaaaaaabccccddabcddddaabcdccbabbcdcebabecdcebbbeccceeeee"),
            new Level("{\"hashcode\":933643311,\"name\":\"2ext8_15\",\"size\":8,\"fields\":[\"e_4_0_0_0\",\"e_3_0_1_0\",\"e_2_0_7_0\",\"e_1_2_4_0\",\"e_0_3_3_0\",\"e_3_3_6_0\",\"e_2_5_3_0\",\"e_4_5_6_0\",\"e_1_5_7_0\",\"e_0_6_1_0\"]}",
                    "abbbbbbcaaaaaabcdddddabcdeeeaabcdeaaacccdeacccaddeaaaaaddddddddd"),
            new Level("{\"hashcode\":604811230,\"name\":\"2ext8_18\",\"size\":8,\"fields\":[\"e_0_0_6_0\",\"e_3_0_7_0\",\"e_2_1_1_0\",\"e_1_2_6_0\",\"e_2_2_7_0\",\"e_3_3_4_0\",\"e_0_4_4_0\",\"e_1_4_7_0\"]}",
                    "dddaaaabdcdabbbbdcdabddcdcdabdccdcdaadcddcddddcddccccccddddddddd"),
            new Level("{\"hashcode\":-1460522,\"name\":\"2ext8_9\",\"size\":8,\"fields\":[\"e_1_0_0_0\",\"e_3_0_7_0\",\"e_2_1_4_0\",\"e_0_1_7_0\",\"e_0_2_2_0\",\"e_3_2_4_0\",\"e_1_4_3_0\",\"e_2_6_7_0\"]}",
                    "aaaaaabbcccccabdcddbbabdcdbbaabdcdbaabbdcdbbbbddcddddddccccccccc"),
            new Level("{\"hashcode\":-73025070,\"name\":\"2ext8_30\",\"size\":8,\"fields\":[\"e_2_3_3_0\",\"e_0_3_4_0\",\"e_1_4_2_0\",\"e_3_5_1_0\",\"e_0_5_2_0\",\"e_3_5_6_0\",\"e_1_6_6_0\",\"e_2_7_0_0\"]}",
                    "bbbbbbbbbddddddbbdccccdbbdcabcdbbdcabcdbbdbabcdbbbbabccbaaaabbbb"),
            new Level("{\"hashcode\":2022104317,\"name\":\"ext8_10\",\"size\":8,\"fields\":[\"e_2_0_7_0\",\"e_0_1_2_0\",\"e_4_1_6_0\",\"e_3_1_7_0\",\"e_1_2_6_0\",\"e_3_3_2_0\",\"e_2_3_3_0\",\"e_4_4_2_0\",\"e_1_5_2_0\",\"e_0_6_6_0\"]}",
                    "ddddaaaadbbdaccddbddaceddbdaaceddbcccceddbeeeeeddbbbbbbddddddddd"),
            new Level("{\"hashcode\":1145464507,\"name\":\"2ext8_27\",\"size\":8,\"fields\":[\"e_2_1_4_0\",\"e_4_1_5_0\",\"e_0_2_5_0\",\"e_1_3_3_0\",\"e_3_4_5_0\",\"e_0_6_2_0\",\"e_1_6_5_0\",\"e_2_6_6_0\",\"e_3_7_0_0\",\"e_4_7_7_0\"]}",
                    "eeeeeeeeeaaaabbeeaccccbeeacdbbbeeacdbeeeeacdbbbbeacdddabeaaaaaab"),
            new Level("{\"hashcode\":-1340766886,\"name\":\"ext8_21\",\"size\":8,\"fields\":[\"e_2_2_2_0\",\"e_3_3_3_0\",\"e_1_3_4_0\",\"e_0_5_1_0\",\"e_0_6_5_0\",\"e_2_7_0_0\",\"e_3_7_1_0\",\"e_1_7_2_0\"]}",
                    "aaaaaaaaaddddddaadaaaadaadbbcadaadbccadaadbcaadaabbcaddaabccaaaa"),
            new Level("{\"hashcode\":1713932987,\"name\":\"2ext8_22\",\"size\":8,\"fields\":[\"e_4_0_0_0\",\"e_1_3_6_0\",\"e_2_4_3_0\",\"e_3_4_4_0\",\"e_0_4_6_0\",\"e_4_5_4_0\",\"e_0_6_1_0\",\"e_1_7_1_0\",\"e_3_7_6_0\",\"e_2_7_7_0\"]}",
                    "aaaaaaaabbbbbbbabeeeeebabedddebabedcdeeabedcaaaabedcccccbbdddddc"),
            new Level("{\"hashcode\":-1326729136,\"name\":\"ext8_3\",\"size\":8,\"fields\":[\"e_0_0_7_0\",\"e_2_1_0_0\",\"e_3_1_1_0\",\"e_1_2_0_0\",\"e_0_2_6_0\",\"e_1_3_4_0\",\"e_3_3_6_0\",\"e_2_5_5_0\"]}",
                    "bbbaaaaabcbadddddcbadaaddcbadacddcbaaacddcbbbbcddccccccddddddddd"),
            new Level("{\"hashcode\":-945941507,\"name\":\"ext8_25\",\"size\":8,\"fields\":[\"e_1_0_4_0\",\"e_0_1_6_0\",\"e_3_2_5_0\",\"e_2_3_7_0\",\"e_0_5_3_0\",\"e_4_5_4_0\",\"e_1_5_5_0\",\"e_2_6_1_0\",\"e_3_6_5_0\",\"e_4_7_7_0\"]}",
                    "aaaaadddadddddbdadccccbdadcbbbbdadcbeeeeadcbeaaeadccccaeaaaaaaae"),
            new Level("{\"hashcode\":-786589767,\"name\":\"2ext8_17\",\"size\":8,\"fields\":[\"e_0_1_6_0\",\"e_3_2_5_0\",\"e_0_3_1_0\",\"e_1_3_3_0\",\"e_3_4_1_0\",\"e_4_5_0_0\",\"e_2_5_2_0\",\"e_4_5_5_0\",\"e_1_6_0_0\",\"e_2_7_5_0\"]}",
                    "bbbbbbbbbaaaaaabbaeeebbbbaeceeeebbecccceddedddcecdddccceccccceee"),
            new Level("{\"hashcode\":-1601727256,\"name\":\"2ext8_1\",\"size\":8,\"fields\":[\"e_0_0_0_0\",\"e_3_0_7_0\",\"e_7_1_0_0\",\"e_2_2_0_0\",\"e_0_2_3_0\",\"e_3_2_4_0\",\"e_1_2_6_0\",\"e_4_3_0_0\",\"e_4_3_3_0\",\"e_7_4_4_0\",\"e_2_4_5_0\",\"e_1_6_1_0\"]}",
                    "aaaabbbbcccabfffddcabfeffdcfffeffdcccdeffdddddeffeeeeeefffffffff"),
            new Level("{\"hashcode\":-1794872597,\"name\":\"ext8_14\",\"size\":8,\"fields\":[\"e_2_0_0_0\",\"e_3_0_7_0\",\"e_4_1_2_0\",\"e_0_3_4_0\",\"e_2_4_4_0\",\"e_4_4_5_0\",\"e_3_5_1_0\",\"e_1_5_3_0\",\"e_0_5_4_0\",\"e_1_7_7_0\"]}",
                    "addddddbadccccdbaddddcdbaaaadcdbeeeaacdbebeedddbebbbbbbbeeeeeeee"),
            new Level("{\"hashcode\":1623844374,\"name\":\"ext8_7\",\"size\":8,\"fields\":[\"e_3_1_6_0\",\"e_0_4_2_0\",\"e_1_4_4_0\",\"e_2_5_2_0\",\"e_1_5_7_0\",\"e_3_6_3_0\",\"e_0_6_6_0\",\"e_2_6_7_0\"]}",
                    "cccccccccaaaaaaccabbbbbccabdddbccabdcdbccaddcdbccaaacdbdcccccddd"),
            new Level("{\"hashcode\":-1090048275,\"name\":\"ext8_12\",\"size\":8,\"fields\":[\"e_1_1_6_0\",\"e_2_2_2_0\",\"e_3_2_7_0\",\"e_0_3_2_0\",\"e_4_3_7_0\",\"e_2_4_2_0\",\"e_3_5_2_0\",\"e_4_5_3_0\",\"e_0_5_5_0\",\"e_1_6_1_0\"]}",
                    "cccccccccaaaaaaccabbbbbccaddddbecabbbdbecacebdbecacebbbeccceeeee"),
            new Level("{\"hashcode\":-861878725,\"name\":\"2ext8_5\",\"size\":8,\"fields\":[\"e_2_0_0_0\",\"e_1_1_1_0\",\"e_4_1_3_0\",\"e_3_1_4_0\",\"e_0_2_3_0\",\"e_1_2_4_0\",\"e_2_2_5_0\",\"e_4_6_1_0\",\"e_0_6_2_0\",\"e_3_6_5_0\"]}",
                    "aaaaaaaabbccdddabccebadabceebadabcebbadabcebaadabcebaddabbbbaaaa"),
            new Level("{\"hashcode\":-1597220916,\"name\":\"ext8_17\",\"size\":8,\"fields\":[\"e_3_1_1_0\",\"e_2_1_4_0\",\"e_0_2_5_0\",\"e_1_3_3_0\",\"e_3_3_5_0\",\"e_0_5_0_0\",\"e_1_6_0_0\",\"e_2_6_1_0\"]}",
                    "cccdddddcacdbbbdcacdccbdcacdcabdcacccabdcaaaaabddbbbbbbddddddddd"),
            new Level("{\"hashcode\":2093171199,\"name\":\"ext8_1\",\"size\":8,\"fields\":[\"e_4_1_1_0\",\"e_1_3_5_0\",\"e_3_4_3_0\",\"e_2_4_7_0\",\"e_1_5_1_0\",\"e_0_5_4_0\",\"e_4_5_7_0\",\"e_2_6_7_0\",\"e_3_7_0_0\",\"e_0_7_7_0\"]}",
                    "dddddddddaaaaaaddbbbbbaddbdddbaddbdcddaddbdcedaadddcedddcccceeee"),
            new Level("{\"hashcode\":-1173149756,\"name\":\"ext8_30\",\"size\":8,\"fields\":[\"e_3_0_0_0\",\"e_2_0_7_0\",\"e_0_1_7_0\",\"e_3_3_2_0\",\"e_0_4_3_0\",\"e_1_4_4_0\",\"e_2_6_2_0\",\"e_1_7_0_0\"]}",
                    "aaaaaabbdddddabcdcccdabcdcacdabcdcacdabcdcaaaabcdcbbbbbcdccccccc"),
            new Level("{\"hashcode\":818320974,\"name\":\"2ext8_12\",\"size\":8,\"fields\":[\"e_3_0_0_0\",\"e_1_0_1_0\",\"e_3_0_7_0\",\"e_0_1_3_0\",\"e_2_4_4_0\",\"e_2_6_1_0\",\"e_1_6_2_0\",\"e_0_7_4_0\"]}",
                    "abaaaaaaabacccccabaaaaacabbbbbacaddddbacadbbbbacadbaaaacaaaacccc"),
            new Level("{\"hashcode\":1555511960,\"name\":\"ext8_27\",\"size\":8,\"fields\":[\"e_0_0_4_0\",\"e_3_0_5_0\",\"e_2_1_5_0\",\"e_1_1_6_0\",\"e_0_3_3_0\",\"e_3_3_4_0\",\"e_1_5_5_0\",\"e_2_5_6_0\"]}",
                    "aaaaabbbacccccdbacdddddbacdabbbbacdaaaaaacddddcaaccccccaaaaaaaaa"),
            new Level("{\"hashcode\":-2097462448,\"name\":\"ext8_29\",\"size\":8,\"fields\":[\"e_3_0_1_0\",\"e_2_0_2_0\",\"e_0_1_1_0\",\"e_2_4_1_0\",\"e_3_4_2_0\",\"e_1_4_4_0\",\"e_0_5_2_0\",\"e_1_7_0_0\"]}",
                    "aabbbbbbaccccccbaaaaaacbdddddacbdbaadacbdbcaaacbdbcccccbdbbbbbbb")};
}
