package com.torderen.flow.free.connect.pipe.levels2;

// Level definitions: each Level pairs a JSON description with a layout string.
public class LevelData {

    /**
     * Immutable pair of strings for one level. Both fields are final and String is immutable, so a
     * Level cannot change once it is built. The class is static, so it needs no LevelData instance
     * and can be created inside the static array below.
     */
    public static class Level {
        /**
         * JSON text with the keys hashcode, name, size and fields. In every entry here, size is
         * 10. Each fields item has the form e_ followed by four underscore-separated integers, and
         * the last integer is always 0. Within one level, each leading integer appears in exactly
         * two items, so every fields list has an even length (10, 12, 14 or 16 here). The hashcode
         * is a literal value and nothing in this class computes or checks it. If a level is
         * edited, its hashcode is not updated by this code.
         */
        public final String json;
        /**
         * Layout string made of lowercase letters only. In every entry here it is exactly 100
         * characters long, which equals size × size (10 × 10). The number of distinct letters
         * always equals half the length of the fields list. For example, the first level has 12
         * fields and uses the six letters a to f, and a level with 16 fields uses the eight
         * letters a to h. Keep these counts in step when adding or editing a level, because the
         * shown entries all follow this pattern.
         */
        public final String layout;

        /**
         * Stores both arguments as given, with no parsing, validation or null check. A malformed
         * JSON string or a layout of the wrong length is accepted here without error. A null
         * argument is also stored without error. Any failure from such input can only show up
         * later, in whatever code reads these fields.
         */
        public Level(String json, String layout) {
            this.json = json;
            this.layout = layout;
        }
    }
    /**
     * Table of 10-size levels. Array order is not sorted by name: the first entry is ext10_25,
     * followed by ext10_24 and then 2ext10_21. An index into this array therefore does not match
     * the number in a level's name, and the ext10_ and 2ext10_ names are mixed together.
     * Reordering, inserting or removing entries shifts the index of every entry after the change.
     * Any code that looks levels up by position will then see different levels. Every JSON string
     * uses escaped double quotes, so each string stays a single Java literal with no further
     * escaping needed. Each layout is split onto its own continuation line after the JSON
     * argument. All levels in this table keep size 10 and a 100-character layout. A new entry with
     * a different size would break that uniformity, and any code that reads the table may depend
     * on it.
     */
    public final static Level levels7[] =
            {
                    new Level("{\"hashcode\":-677612359,\"name\":\"ext10_25\",\"size\":10,\"fields\":[\"e_2_0_3_0\",\"e_0_0_8_0\",\"e_3_0_9_0\",\"e_4_1_1_0\",\"e_7_1_8_0\",\"e_7_3_3_0\",\"e_3_3_4_0\",\"e_1_3_7_0\",\"e_4_4_3_0\",\"e_2_4_5_0\",\"e_0_6_6_0\",\"e_1_8_0_0\"]}",
                            "aaaabbbbbcadbbbeeeecadbeeeccccadbecccfffadbddaaaafadbbddddafaddbbbbdafaaddddddaffaaaaaaaafffffffffff"),
                    new Level("{\"hashcode\":-406398510,\"name\":\"ext10_24\",\"size\":10,\"fields\":[\"e_0_1_6_0\",\"e_1_1_7_0\",\"e_2_1_8_0\",\"e_7_3_7_0\",\"e_6_4_9_0\",\"e_4_5_5_0\",\"e_3_5_9_0\",\"e_2_6_4_0\",\"e_3_6_5_0\",\"e_1_7_2_0\",\"e_7_7_4_0\",\"e_0_7_5_0\",\"e_6_7_6_0\",\"e_4_8_8_0\"]}",
                            "eeeeeeeeeeeaaaaaaabceeabbbbbbceeabdddddceeabdccccceeabdcffffgeabdcgggfgeabddaegfgeaaaaaegfgeeeeeeeggg"),
                    new Level("{\"hashcode\":135024464,\"name\":\"2ext10_21\",\"size\":10,\"fields\":[\"e_4_0_8_0\",\"e_3_0_9_0\",\"e_1_1_8_0\",\"e_0_2_3_0\",\"e_4_2_4_0\",\"e_3_2_5_0\",\"e_1_3_1_0\",\"e_7_3_3_0\",\"e_2_4_8_0\",\"e_6_6_6_0\",\"e_6_7_2_0\",\"e_7_7_3_0\",\"e_2_7_4_0\",\"e_0_8_3_0\"]}",
                            "aaaaaaaaabaccccccccbacddabbbbbacdeaaaaaaaddeeeeefaadgggggefaadgeeegefaadgefeeefaadddfffffaaaaaaaaaaa"),
                    new Level("{\"hashcode\":2003944738,\"name\":\"ext10_19\",\"size\":10,\"fields\":[\"e_4_0_6_0\",\"e_3_0_7_0\",\"e_2_1_6_0\",\"e_4_1_7_0\",\"e_0_1_8_0\",\"e_1_3_3_0\",\"e_1_4_8_0\",\"e_0_5_4_0\",\"e_3_6_6_0\",\"e_2_7_8_0\"]}",
                            "aaaaaaabbbaccccccadbacaaaaaadbacaedddddbacaedeeeebacaedebbbbacaeeebaaaacaaaaaacaaccccccccaaaaaaaaaaa"),
                    new Level("{\"hashcode\":595759943,\"name\":\"2ext10_1\",\"size\":10,\"fields\":[\"e_3_3_3_0\",\"e_7_3_8_0\",\"e_2_4_8_0\",\"e_1_7_2_0\",\"e_2_7_3_0\",\"e_7_7_4_0\",\"e_0_8_1_0\",\"e_4_8_7_0\",\"e_3_8_8_0\",\"e_1_9_5_0\",\"e_0_9_7_0\",\"e_4_9_8_0\"]}",
                            "cccccccccccbbbbbbbbccbffffffbccbfaaaafbccbffffafcccbbbbfafffccccbfaaafdddcbfffafdeeeeeefafddddddeeff"),
                    new Level("{\"hashcode\":459543813,\"name\":\"ext10_14\",\"size\":10,\"fields\":[\"e_7_0_7_0\",\"e_2_0_9_0\",\"e_0_1_1_0\",\"e_4_1_2_0\",\"e_3_1_5_0\",\"e_4_1_9_0\",\"e_1_2_4_0\",\"e_2_4_5_0\",\"e_3_6_5_0\",\"e_7_6_6_0\",\"e_0_6_8_0\",\"e_1_6_9_0\"]}",
                            "fffffffabbfcdeeefabdfcdefffabdfcdeaaaabdfcdeabbbbdfcdeaaadddfcdeeeadcffcddddddcffccccccccfffffffffff"),
                    new Level("{\"hashcode\":1217990975,\"name\":\"2ext10_22\",\"size\":10,\"fields\":[\"e_4_1_1_0\",\"e_3_3_2_0\",\"e_1_4_1_0\",\"e_2_4_3_0\",\"e_7_4_5_0\",\"e_1_5_5_0\",\"e_0_6_0_0\",\"e_7_7_0_0\",\"e_0_7_3_0\",\"e_3_7_5_0\",\"e_2_8_1_0\",\"e_4_8_8_0\"]}",
                            "fffffffffffaaaaaaaaffcccccccaffcbbbbbcaffcddeebcaffddeecbcaffdeeccbcafedefcbbcafedefccccafeeefffffff"),
                    new Level("{\"hashcode\":-84243079,\"name\":\"ext10_28\",\"size\":10,\"fields\":[\"e_4_3_3_0\",\"e_1_4_2_0\",\"e_3_5_4_0\",\"e_0_6_8_0\",\"e_0_7_1_0\",\"e_2_7_4_0\",\"e_4_7_6_0\",\"e_7_8_7_0\",\"e_1_8_8_0\",\"e_3_9_0_0\",\"e_2_9_7_0\",\"e_7_9_8_0\"]}",
                            "fffffffffffddddddddffdbbbbbbdffdbaaaabdffdbfffabdffdffcfabdffdfccfabdffdfcefabbffffcefffbfcccceeeeff"),
                    new Level("{\"hashcode\":-639136428,\"name\":\"2ext10_9\",\"size\":10,\"fields\":[\"e_6_0_0_0\",\"e_2_0_1_0\",\"e_0_2_0_0\",\"e_3_2_7_0\",\"e_1_4_4_0\",\"e_4_4_5_0\",\"e_6_4_8_0\",\"e_7_5_2_0\",\"e_3_6_4_0\",\"e_0_6_7_0\",\"e_2_7_7_0\",\"e_4_8_0_0\",\"e_1_8_1_0\",\"e_7_9_0_0\"]}",
                            "abbbbbbbbbaaaaaaaaabcccccccdabffffffcdabfeeeefcdabfegbbbcddbfegbdbccdbfegbdbbbdbfegbdddddbgggbbbbbbb"),
                    new Level("{\"hashcode\":-904722317,\"name\":\"2ext10_20\",\"size\":10,\"fields\":[\"e_2_0_0_0\",\"e_4_1_2_0\",\"e_7_1_4_0\",\"e_0_3_1_0\",\"e_1_3_3_0\",\"e_0_3_6_0\",\"e_2_4_5_0\",\"e_3_4_6_0\",\"e_1_7_1_0\",\"e_7_7_2_0\",\"e_4_7_7_0\",\"e_3_9_4_0\"]}",
                            "aeeeeeeeeeaebbccccceaeebbbbbceadeedddbceaddddafbceaaaaaafbcefffffffbcefecccccbcefeeeeecccefffffeeeee"),
                    new Level("{\"hashcode\":1695367277,\"name\":\"2ext10_15\",\"size\":10,\"fields\":[\"e_4_1_1_0\",\"e_5_1_2_0\",\"e_7_1_6_0\",\"e_5_2_7_0\",\"e_2_4_2_0\",\"e_1_4_4_0\",\"e_6_5_1_0\",\"e_3_5_2_0\",\"e_3_5_4_0\",\"e_0_6_4_0\",\"e_7_6_8_0\",\"e_0_6_9_0\",\"e_6_8_5_0\",\"e_1_8_8_0\",\"e_2_9_7_0\",\"e_4_9_8_0\"]}",
                            "hhhhhhhhhhhabbbbccchhaaaabbbchhhhhaaaachdddheeeachdfghggeachdfghhgeachdfggggeaaadfffffeeeaddddddddaa"),
                    new Level("{\"hashcode\":556875369,\"name\":\"ext10_30\",\"size\":10,\"fields\":[\"e_1_2_8_0\",\"e_7_3_3_0\",\"e_4_3_4_0\",\"e_2_3_6_0\",\"e_3_4_2_0\",\"e_1_5_3_0\",\"e_4_6_8_0\",\"e_2_7_2_0\",\"e_7_7_7_0\",\"e_0_7_8_0\",\"e_0_8_1_0\",\"e_3_9_4_0\"]}",
                            "eeeeeeeeeeeaaaaaaaaeeaeeeeeeaeeaebccdeeeeaebbcddddeaaabccccdefffbbbbcdefdffffbfdefddddfffdeeeeeddddd"),
                    new Level("{\"hashcode\":533649490,\"name\":\"2ext10_14\",\"size\":10,\"fields\":[\"e_1_1_6_0\",\"e_7_1_7_0\",\"e_3_1_8_0\",\"e_2_3_5_0\",\"e_4_4_5_0\",\"e_3_4_6_0\",\"e_0_4_7_0\",\"e_6_5_5_0\",\"e_4_5_6_0\",\"e_0_6_0_0\",\"e_7_8_1_0\",\"e_2_8_6_0\",\"e_6_8_8_0\",\"e_1_9_6_0\"]}",
                            "fffffffffffaaaaaabcffabbbbbbcffabdddcccffabdeecffffabdegeeeefabdeggggeaabdeeeegeabbddddegeaaaaaaaeee"),
                    new Level("{\"hashcode\":-1104524669,\"name\":\"2ext10_13\",\"size\":10,\"fields\":[\"e_2_0_0_0\",\"e_1_1_1_0\",\"e_3_1_2_0\",\"e_7_1_3_0\",\"e_0_2_1_0\",\"e_4_2_7_0\",\"e_1_4_2_0\",\"e_2_4_4_0\",\"e_7_6_2_0\",\"e_3_6_5_0\",\"e_0_7_2_0\",\"e_4_7_4_0\"]}",
                            "aaaaaaaaaabbcddddddabecccccfdabeeeeecfdabbbaaecfdaaaaaeecfdaaddeeccfdaadeeffffdaaddddddddaaaaaaaaaaa"),
                    new Level("{\"hashcode\":-546475137,\"name\":\"2ext10_12\",\"size\":10,\"fields\":[\"e_7_0_1_0\",\"e_3_0_2_0\",\"e_2_0_3_0\",\"e_1_0_5_0\",\"e_0_1_1_0\",\"e_0_4_0_0\",\"e_7_4_5_0\",\"e_4_5_5_0\",\"e_1_7_3_0\",\"e_2_7_4_0\",\"e_3_7_5_0\",\"e_4_8_1_0\"]}",
                            "aabccdddddaebbcccccdaeebbbbbcdaaeeeeebcdeaaaaaebcdefffffebcdefeeeeebcdefedcbbbcdefedcccccdeeeddddddd"),
                    new Level("{\"hashcode\":1170749070,\"name\":\"ext10_21\",\"size\":10,\"fields\":[\"e_0_2_1_0\",\"e_2_2_2_0\",\"e_1_2_7_0\",\"e_7_3_7_0\",\"e_2_4_5_0\",\"e_3_5_1_0\",\"e_4_5_3_0\",\"e_6_6_1_0\",\"e_0_6_3_0\",\"e_7_6_4_0\",\"e_1_7_9_0\",\"e_3_8_8_0\",\"e_6_8_9_0\",\"e_4_9_0_0\"]}",
                            "cccccccccccaaaaaaaaccabbbbccaccccccbcdacffffcbcdacfeefcccdacfgeaddddacfgeaaaaaacfgeeeeeeegfggggggggg"),
                    new Level("{\"hashcode\":-452432279,\"name\":\"2ext10_16\",\"size\":10,\"fields\":[\"e_0_0_9_0\",\"e_3_1_0_0\",\"e_7_1_6_0\",\"e_2_1_9_0\",\"e_2_4_4_0\",\"e_4_6_4_0\",\"e_1_6_6_0\",\"e_3_6_7_0\",\"e_4_7_2_0\",\"e_0_7_5_0\",\"e_1_8_3_0\",\"e_7_9_9_0\"]}",
                            "bbbbbbbbaabccccccbadccfffffbadcffeeefbadcfeedefbadcfeddefbadcfedeefbadcfeddaaaadcfffddddddcccccccccc"),
                    new Level("{\"hashcode\":-1277185555,\"name\":\"2ext10_23\",\"size\":10,\"fields\":[\"e_4_0_9_0\",\"e_7_1_6_0\",\"e_3_2_6_0\",\"e_1_3_0_0\",\"e_2_3_3_0\",\"e_0_4_0_0\",\"e_0_4_5_0\",\"e_4_6_6_0\",\"e_7_7_5_0\",\"e_1_8_3_0\",\"e_3_9_0_0\",\"e_2_9_1_0\"]}",
                            "dddddddddadfffffbbdadfcccfcbdadfcecfcbdaffcecfcbdacccecccbdaceeeaaabdaceaaabbbdaceaddddddaceaaaaaaaa"),
                    new Level("{\"hashcode\":1549560315,\"name\":\"2ext10_7\",\"size\":10,\"fields\":[\"e_3_2_1_0\",\"e_4_3_6_0\",\"e_4_4_0_0\",\"e_7_5_0_0\",\"e_0_5_6_0\",\"e_1_6_0_0\",\"e_3_6_6_0\",\"e_2_6_8_0\",\"e_2_7_0_0\",\"e_0_7_2_0\",\"e_1_7_7_0\",\"e_7_9_5_0\"]}",
                            "cccccccccccaaaaaaaaccaccccccaccccbbbbcacbbbbccccaccccccddaaceeddddaafcfedeeeeefcfeeefffffcfffffccccc"),
                    new Level("{\"hashcode\":786968701,\"name\":\"2ext10_30\",\"size\":10,\"fields\":[\"e_0_1_8_0\",\"e_7_4_4_0\",\"e_2_5_4_0\",\"e_4_5_5_0\",\"e_1_6_2_0\",\"e_3_6_3_0\",\"e_7_6_8_0\",\"e_0_7_5_0\",\"e_2_8_1_0\",\"e_4_8_7_0\",\"e_3_8_8_0\",\"e_1_8_9_0\"]}",
                            "eeeeeeeeeeeaaaaaaaaeeaeeeeeeeeeaefffffffeaefbbbbbfeaefcdddbfeaefcccdbfeaaaaacdffeccccccdfeeeeeeeeeee"),
                    new Level("{\"hashcode\":618348174,\"name\":\"2ext10_19\",\"size\":10,\"fields\":[\"e_4_0_2_0\",\"e_4_1_4_0\",\"e_3_2_7_0\",\"e_1_3_3_0\",\"e_6_3_4_0\",\"e_3_4_4_0\",\"e_0_5_1_0\",\"e_2_5_5_0\",\"e_7_5_6_0\",\"e_6_5_9_0\",\"e_1_7_0_0\",\"e_2_8_0_0\",\"e_0_8_7_0\",\"e_7_9_0_0\"]}",
                            "aaaeeeeeeeaeeeaddddeaeaaadbbdeaeacddbddeaeacbbbdeeaeacffgdedaaacfggdedccccfgddedfffffgdeedggggggdddd"),
                    new Level("{\"hashcode\":-1343943129,\"name\":\"ext10_23\",\"size\":10,\"fields\":[\"e_3_0_0_0\",\"e_1_0_5_0\",\"e_2_1_7_0\",\"e_7_1_8_0\",\"e_4_2_2_0\",\"e_1_2_6_0\",\"e_0_4_5_0\",\"e_4_4_9_0\",\"e_2_5_9_0\",\"e_7_6_1_0\",\"e_3_6_5_0\",\"e_0_7_7_0\"]}",
                            "abbbbbeeeeabeeeeecdeabebbbbcdeabbbccccdeaaaacfffdecccacccfdccdcaaacfdccdcccccfdccddddddddccccccccccc"),
                    new Level("{\"hashcode\":330316921,\"name\":\"ext10_17\",\"size\":10,\"fields\":[\"e_4_0_0_0\",\"e_1_0_1_0\",\"e_7_0_5_0\",\"e_0_3_1_0\",\"e_2_4_0_0\",\"e_3_4_5_0\",\"e_7_5_3_0\",\"e_4_6_1_0\",\"e_2_6_6_0\",\"e_0_7_2_0\",\"e_3_7_3_0\",\"e_1_8_7_0\"]}",
                            "abbbbcccccaaaabbbbbceeeaaaaabcedeeeeeabceddddfeabcccccdfeabccadddfeabccadfffaabccaaaaaabbccccccccccc"),
                    new Level("{\"hashcode\":1270453365,\"name\":\"ext10_18\",\"size\":10,\"fields\":[\"e_3_1_1_0\",\"e_0_3_6_0\",\"e_2_4_2_0\",\"e_2_4_5_0\",\"e_4_4_7_0\",\"e_1_5_5_0\",\"e_4_7_2_0\",\"e_0_7_3_0\",\"e_7_7_4_0\",\"e_3_8_8_0\",\"e_1_9_8_0\",\"e_7_9_9_0\"]}",
                            "eeeeeeeeeeeaccccccceeacdddddceeacdbbbdceeacdbccdceeaddbeccceeadbbeeeeeeadbffffffeaaaaaaaafeeeeeeeeef"),
                    new Level("{\"hashcode\":874768509,\"name\":\"2ext10_27\",\"size\":10,\"fields\":[\"e_4_1_0_0\",\"e_0_1_1_0\",\"e_1_1_8_0\",\"e_2_2_0_0\",\"e_7_2_1_0\",\"e_2_2_4_0\",\"e_3_2_5_0\",\"e_1_3_3_0\",\"e_0_4_6_0\",\"e_7_5_6_0\",\"e_4_7_7_0\",\"e_3_8_1_0\"]}",
                            "aaaaaaaaaaabbccccccadebcdffffadebcddddfadebbbbbdfadeeeeeedfaddddddddfaaaaaaaaafaaffffffffaaaaaaaaaaa"),
                    new Level("{\"hashcode\":-849334346,\"name\":\"2ext10_8\",\"size\":10,\"fields\":[\"e_4_1_8_0\",\"e_1_2_5_0\",\"e_2_3_7_0\",\"e_3_4_4_0\",\"e_1_6_6_0\",\"e_0_6_7_0\",\"e_3_6_8_0\",\"e_4_7_7_0\",\"e_0_7_8_0\",\"e_2_9_0_0\"]}",
                            "eeeeeeeeeeeaaaaaaaaeeabbbbeeeeeabeeeeccceabedddddceabeeeeedceabbbbbedceaaaaaaaeceeeeeeeeeccccccccccc"),
                    new Level("{\"hashcode\":-627972249,\"name\":\"ext10_13\",\"size\":10,\"fields\":[\"e_1_0_0_0\",\"e_7_0_9_0\",\"e_4_1_0_0\",\"e_0_1_9_0\",\"e_2_3_1_0\",\"e_3_3_8_0\",\"e_1_4_7_0\",\"e_4_5_3_0\",\"e_0_5_7_0\",\"e_7_6_7_0\",\"e_2_7_7_0\",\"e_3_8_1_0\"]}",
                            "aaaaabbbbbccccabddddaaacabdaaaaeacabdafaaeacabdafaaeacabddfaaeaaabbbfaaeeeeeeefaaffffffffaaaaaaaaaaa"),
                    new Level("{\"hashcode\":-1918134087,\"name\":\"2ext10_3\",\"size\":10,\"fields\":[\"e_1_0_0_0\",\"e_4_1_2_0\",\"e_0_1_7_0\",\"e_3_3_6_0\",\"e_7_4_0_0\",\"e_1_4_4_0\",\"e_2_5_0_0\",\"e_0_6_0_0\",\"e_2_6_5_0\",\"e_7_7_0_0\",\"e_3_7_2_0\",\"e_4_7_7_0\"]}",
                            "aeeeeeeeeeaebbbbbcceaeeeeebbceaaaaaedbceeeeeaedbcefffeeedbceccffffdbceecdddddbceecccccccceeeeeeeeeee"),
                    new Level("{\"hashcode\":-2023197630,\"name\":\"ext10_16\",\"size\":10,\"fields\":[\"e_3_0_3_0\",\"e_7_0_7_0\",\"e_0_0_8_0\",\"e_4_1_5_0\",\"e_2_1_8_0\",\"e_4_4_2_0\",\"e_7_4_4_0\",\"e_3_5_2_0\",\"e_1_5_6_0\",\"e_6_5_7_0\",\"e_2_7_4_0\",\"e_1_8_1_0\",\"e_0_8_4_0\",\"e_6_9_9_0\"]}",
                            "aaaafffbccaffffdfbecafddddfbecafdffffbecafdfbbbbecafaffffgecafagggggecafageeeeecafagccccccaaaggggggg"),
                    new Level("{\"hashcode\":-1644779655,\"name\":\"ext10_5\",\"size\":10,\"fields\":[\"e_0_0_9_0\",\"e_7_1_5_0\",\"e_4_1_9_0\",\"e_3_2_2_0\",\"e_2_2_9_0\",\"e_7_3_8_0\",\"e_1_6_1_0\",\"e_0_6_3_0\",\"e_2_6_8_0\",\"e_1_7_5_0\",\"e_3_8_7_0\",\"e_4_8_8_0\"]}",
                            "aaaaaaaaaaabbbbbccccabddddceeeabbbbdcebbaaaabdceebbbbabdccebbfbabddcebbfbbbfdccbbfffffddcbbbbbbbbbbb"),
                    new Level("{\"hashcode\":1861815292,\"name\":\"ext10_2\",\"size\":10,\"fields\":[\"e_0_0_7_0\",\"e_2_1_5_0\",\"e_3_1_7_0\",\"e_1_2_0_0\",\"e_1_2_2_0\",\"e_6_2_7_0\",\"e_7_3_2_0\",\"e_4_4_4_0\",\"e_4_6_1_0\",\"e_3_6_9_0\",\"e_7_7_1_0\",\"e_6_8_1_0\",\"e_0_8_5_0\",\"e_2_9_3_0\"]}",
                            "dddddddaaadbbbbbdccadbdddddecabbffffeecabggggfeccabgffffecaabgfeeeecacbffeccccacbeeecaaaacbbbbcccccc"),
                    new Level("{\"hashcode\":1556135843,\"name\":\"2ext10_2\",\"size\":10,\"fields\":[\"e_7_1_1_0\",\"e_2_2_1_0\",\"e_0_2_2_0\",\"e_4_4_5_0\",\"e_1_5_2_0\",\"e_7_6_4_0\",\"e_0_6_5_0\",\"e_4_8_1_0\",\"e_3_8_5_0\",\"e_2_8_6_0\",\"e_3_9_1_0\",\"e_1_9_9_0\"]}",
                            "bbbbbbbbbbbaaaaaaaabbbccccccabfffffffcabfdddddfcabfdeffffcabfdefacccabfdefaaaaabfdefffbbbbffeeeeeeee"),
                    new Level("{\"hashcode\":1256846240,\"name\":\"ext10_11\",\"size\":10,\"fields\":[\"e_4_0_0_0\",\"e_0_0_4_0\",\"e_1_1_0_0\",\"e_2_2_0_0\",\"e_3_2_1_0\",\"e_2_2_5_0\",\"e_4_3_3_0\",\"e_3_3_6_0\",\"e_1_7_9_0\",\"e_0_8_1_0\"]}",
                            "aaaabbbbbbcccacccccbdecacdddcbdecaceedcbdeccceddcbdeeeeedccbdddddddcbbccccccccbccbbbbbbbbccccccccccc"),
                    new Level("{\"hashcode\":-1472817737,\"name\":\"ext10_12\",\"size\":10,\"fields\":[\"e_3_0_8_0\",\"e_2_0_9_0\",\"e_4_1_8_0\",\"e_3_3_3_0\",\"e_0_4_5_0\",\"e_1_4_8_0\",\"e_1_5_4_0\",\"e_0_5_7_0\",\"e_7_5_8_0\",\"e_2_6_2_0\",\"e_4_7_7_0\",\"e_7_8_1_0\"]}",
                            "aaaaaaaaabaccccccccbacbbbbbbbbacbaaaaaaaacbdddeeeaacbdeeedfaacbdddddfaacccccccfaaffffffffaaaaaaaaaaa"),
                    new Level("{\"hashcode\":1891972079,\"name\":\"ext10_3\",\"size\":10,\"fields\":[\"e_3_1_1_0\",\"e_1_1_8_0\",\"e_7_2_1_0\",\"e_1_2_2_0\",\"e_4_2_7_0\",\"e_3_4_1_0\",\"e_7_4_4_0\",\"e_0_4_6_0\",\"e_0_5_1_0\",\"e_2_5_2_0\",\"e_4_8_0_0\",\"e_2_9_0_0\"]}",
                            "cccccfffffcaaacfbbbfccbacfbddfbbbacfbbdfbaaacfebdfbeffffebdfbeeeeeebdfbbbbbbbbdfdddddddddfffffffffff"),
                    new Level("{\"hashcode\":473847510,\"name\":\"ext10_15\",\"size\":10,\"fields\":[\"e_3_0_5_0\",\"e_1_1_1_0\",\"e_3_1_2_0\",\"e_0_1_8_0\",\"e_4_3_1_0\",\"e_2_4_8_0\",\"e_6_6_3_0\",\"e_4_7_5_0\",\"e_1_7_6_0\",\"e_6_8_0_0\",\"e_0_9_0_0\",\"e_7_9_2_0\",\"e_2_9_3_0\",\"e_7_9_9_0\"]}",
                            "cccccaaaaacbaacccccacbbaaaaaaacdbbbbbgggcdddddbgegcccccdbgegffffcdbgegfccccdbgegfcggggggegccgeeeeeeg"),
                    new Level("{\"hashcode\":1830828795,\"name\":\"2ext10_18\",\"size\":10,\"fields\":[\"e_0_0_7_0\",\"e_3_1_7_0\",\"e_7_2_4_0\",\"e_2_2_7_0\",\"e_4_6_3_0\",\"e_0_7_7_0\",\"e_7_8_3_0\",\"e_1_8_4_0\",\"e_2_8_5_0\",\"e_1_9_1_0\",\"e_4_9_8_0\",\"e_3_9_9_0\"]}",
                            "fffffffaaafeeeeefbbafecccefdbafeceeefdbafecefffdbafecefdddbafecefdbbbafeccfdbaaafeecfdbbbbffeeeeeeeb"),
                    new Level("{\"hashcode\":405478096,\"name\":\"2ext10_6\",\"size\":10,\"fields\":[\"e_3_0_0_0\",\"e_2_0_5_0\",\"e_0_1_8_0\",\"e_1_2_2_0\",\"e_4_2_8_0\",\"e_2_3_7_0\",\"e_1_3_8_0\",\"e_3_4_3_0\",\"e_0_5_3_0\",\"e_4_6_3_0\"]}",
                            "aaaaabbbbbbbbbaccccbbddbaceeebbdbbacebdbbdbaacebdbbdbcccebdbbdbeeeebdbbdbbbbbbdbbddddddddbbbbbbbbbbb"),
                    new Level("{\"hashcode\":-1545769229,\"name\":\"ext10_27\",\"size\":10,\"fields\":[\"e_3_0_0_0\",\"e_2_1_4_0\",\"e_7_1_5_0\",\"e_1_3_6_0\",\"e_7_5_8_0\",\"e_4_6_5_0\",\"e_3_7_5_0\",\"e_0_8_1_0\",\"e_1_8_2_0\",\"e_4_8_9_0\",\"e_2_9_7_0\",\"e_0_9_9_0\"]}",
                            "aaaaaaaaaabbbbbccccabfffffffcabfdddddfcabfdfffffcabfdfaaaacabfdfaeeaaabfdfaaeeeebfdffffffebbbbbbbbff"),
                    new Level("{\"hashcode\":-2111540845,\"name\":\"2ext10_4\",\"size\":10,\"fields\":[\"e_2_0_9_0\",\"e_7_1_1_0\",\"e_4_3_2_0\",\"e_2_3_4_0\",\"e_3_5_1_0\",\"e_3_6_8_0\",\"e_1_7_1_0\",\"e_0_7_2_0\",\"e_7_7_3_0\",\"e_1_8_7_0\",\"e_4_8_8_0\",\"e_0_9_4_0\"]}",
                            "dddddddddadbccccccdadbceeeecdadbceaaecdadbbeeaecdaddbbeaecdafffbeaecdafefbeaeccafeeeeaeecafffffaaaaa"),
                    new Level("{\"hashcode\":1342278635,\"name\":\"ext10_29\",\"size\":10,\"fields\":[\"e_3_1_8_0\",\"e_7_2_8_0\",\"e_4_4_3_0\",\"e_1_4_4_0\",\"e_7_4_9_0\",\"e_3_5_1_0\",\"e_0_6_2_0\",\"e_2_7_0_0\",\"e_0_7_8_0\",\"e_4_8_0_0\",\"e_1_8_1_0\",\"e_2_9_9_0\"]}",
                            "eeeeeeeeeeeaaaaaaaaeeafffffbbeeafcccfbeeeafcdcfbebeaffdcfbebeeefdcfbebffffdcfbebcddddcfbbbccccccffff"),
                    new Level("{\"hashcode\":-720867690,\"name\":\"ext10_26\",\"size\":10,\"fields\":[\"e_0_1_8_0\",\"e_3_4_7_0\",\"e_4_5_0_0\",\"e_1_5_5_0\",\"e_4_6_6_0\",\"e_2_7_9_0\",\"e_2_8_1_0\",\"e_3_8_2_0\",\"e_1_8_8_0\",\"e_0_9_6_0\"]}",
                            "cccccccccccaaaaaaaaccaeeeeeeeccaebbbbbeccaebeeebeccaebedeeecaaebedccccaeebeddddeaebbeeeedeaaaaaaaeee"),
                    new Level("{\"hashcode\":662325908,\"name\":\"2ext10_24\",\"size\":10,\"fields\":[\"e_3_1_0_0\",\"e_0_1_8_0\",\"e_4_2_0_0\",\"e_0_2_2_0\",\"e_1_2_7_0\",\"e_2_4_1_0\",\"e_3_5_1_0\",\"e_4_6_6_0\",\"e_2_8_3_0\",\"e_1_9_1_0\"]}",
                            "aaaaaaaaaaacccccbbbaccbbbcbddaddddbcbbdadeedbccbdadaedbbcbdadaeddbcbdadaeedbbbdadaaedddddaddaaaaaaaa"),
                    new Level("{\"hashcode\":-864080810,\"name\":\"ext10_6\",\"size\":10,\"fields\":[\"e_0_0_0_0\",\"e_4_0_5_0\",\"e_1_0_6_0\",\"e_2_0_8_0\",\"e_3_1_2_0\",\"e_1_5_1_0\",\"e_4_5_2_0\",\"e_2_5_4_0\",\"e_0_6_3_0\",\"e_3_7_7_0\"]}",
                            "abbbbbccddabeeeeeccdabbbbbeecdaaaaabbecdddddaabecddcbddabecddcbaaabecddcbbbbbecddccccccccddddddddddd"),
                    new Level("{\"hashcode\":-1892985632,\"name\":\"2ext10_29\",\"size\":10,\"fields\":[\"e_4_0_0_0\",\"e_3_1_0_0\",\"e_2_4_5_0\",\"e_0_6_3_0\",\"e_4_6_6_0\",\"e_1_7_0_0\",\"e_0_8_0_0\",\"e_1_8_4_0\",\"e_3_8_6_0\",\"e_2_9_0_0\"]}",
                            "aaaaaaaaaabbbbbbbbbaeeeeeeeebaeddddddebaedccccdebaedcddddebaedcdaaaebaedcaaeeebaddcaeebbbacccaaaaaaa"),
                    new Level("{\"hashcode\":-185369896,\"name\":\"ext10_20\",\"size\":10,\"fields\":[\"e_4_0_0_0\",\"e_3_4_5_0\",\"e_0_5_7_0\",\"e_2_5_8_0\",\"e_4_6_5_0\",\"e_0_8_1_0\",\"e_1_8_9_0\",\"e_2_9_1_0\",\"e_1_9_7_0\",\"e_3_9_9_0\"]}",
                            "aaaaaaaaaadddddddddadcccccccdadceeeeecdadcebbbecdadcebeeecdadcebeaaaaadcebeeeeeedcebbbbbbeddeeeeeebb"),
                    new Level("{\"hashcode\":1147540564,\"name\":\"2ext10_11\",\"size\":10,\"fields\":[\"e_2_0_6_0\",\"e_1_0_7_0\",\"e_0_1_8_0\",\"e_2_2_8_0\",\"e_4_3_3_0\",\"e_1_4_5_0\",\"e_3_5_5_0\",\"e_4_5_6_0\",\"e_0_8_3_0\",\"e_3_8_6_0\"]}",
                            "aaaaaaabbbaccccccccbacaaaaaaabacadeeeeebacadebbbebacadeedbebacaddddbebacaaabbbebacccabeeebaaaaabbbbb"),
                    new Level("{\"hashcode\":1893738788,\"name\":\"ext10_1\",\"size\":10,\"fields\":[\"e_2_3_6_0\",\"e_3_3_7_0\",\"e_0_4_8_0\",\"e_1_5_5_0\",\"e_2_6_3_0\",\"e_1_6_9_0\",\"e_3_7_4_0\",\"e_4_7_9_0\",\"e_4_9_8_0\",\"e_0_9_9_0\"]}",
                            "eeeeeeeeeeecccccccceecbbbbbbceecbaaaabceecbaeeeeceecbaeddeeeecbaeeddddecbbbeeeeeeccccccccceeeeeeeeec")
            };
}
