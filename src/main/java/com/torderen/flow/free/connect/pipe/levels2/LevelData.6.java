package com.torderen.flow.free.connect.pipe.levels2;

/**
 * Constant level table with no state or behaviour beyond the nested Level holder and the array
 * below; the entries are literal data.
 */
public class LevelData {

    // A level's JSON description together with its grid string, one character per cell.
    static public class Level {
        /**
         * Held as raw text and never parsed here, so a malformed or inconsistent entry is not
         * caught by this class. Every entry below carries a hashcode, a name, a size and a fields
         * list.
         */
        public final String json;
        /**
         * Its length has to equal the JSON size squared. Every entry here has size 9, so every
         * layout is 9 * 9 = 81 characters.
         */
        public final String layout;

        /**
         * Stores both references as given, with no null check and no check that layout and json
         * agree; keeping each pair consistent is up to whoever writes the entry.
         */
        public Level(String json, String layout) {
            this.json = json;
            this.layout = layout;
        }
    }
    /**
     * Entries are not sorted by name, so ext9_3 sits after ext9_26 and 2ext9 names are mixed in.
     * Anything that picks a level by array index depends on this exact order, and inserting,
     * removing or reordering entries shifts the index of every later level. Every entry shown
     * keeps these rules, which a new entry should match. Size is 9 and the layout is 81
     * characters. The fields list has 8, 10 or 12 strings of the form e_A_B_C_0. Every first
     * number A appears exactly twice within an entry, so the count is always even. B and C stay in
     * 0..8 and the last part is always 0. The list is sorted by B, then by C, as in e_0_6_2_0
     * before e_4_6_4_0 in 2ext9_21. The layout uses exactly half as many distinct letters as there
     * are fields, starting from 'a'. For example, ext9_8 has 8 fields and uses a to d, ext9_10 has
     * 10 and uses a to e, and ext9_3 has 12 and uses a to f.
     */
    public  static final Level[] levels6= new Level[]{
            new Level(
                    "{\"hashcode\":-255224943,\"name\":\"ext9_10\",\"size\":9,\"fields\":[\"e_4_0_5_0\",\"e_3_1_1_0\",\"e_2_1_7_0\",\"e_0_1_8_0\",\"e_0_2_2_0\",\"e_1_2_8_0\",\"e_1_4_3_0\",\"e_4_5_3_0\",\"e_3_6_2_0\",\"e_2_7_4_0\"]}",
                    "eeeeeadddebbbeadcdeddbeadceedbbeadceedbeeadceedbaaadceedbddddceedddcccceeeeeeeeee"),
            new Level(
                    "{\"hashcode\":-591998687,\"name\":\"2ext9_4\",\"size\":9,\"fields\":[\"e_2_0_0_0\",\"e_1_2_6_0\",\"e_4_4_0_0\",\"e_1_5_0_0\",\"e_4_6_0_0\",\"e_0_6_5_0\",\"e_2_7_4_0\",\"e_3_7_7_0\",\"e_3_8_0_0\",\"e_0_8_1_0\"]}",
                    "aaaaaaaaaccccccccacbbbbbbcacbccccccacbceeeeeabbceaaaeaccceadaeaeeeeadaeaedddddaaa"),
            new Level(
                    "{\"hashcode\":1200912141,\"name\":\"ext9_18\",\"size\":9,\"fields\":[\"e_1_0_8_0\",\"e_4_1_4_0\",\"e_2_1_8_0\",\"e_3_2_8_0\",\"e_4_3_1_0\",\"e_0_3_2_0\",\"e_1_3_3_0\",\"e_3_5_2_0\",\"e_0_7_7_0\",\"e_2_8_0_0\"]}",
                    "eeeeeeaaaebbbbeaccebeeeeacdebeaaaacdecccccccdecdddddddecccccccceeeeeeeecccccccccc"),
            new Level(
                    "{\"hashcode\":1135164377,\"name\":\"2ext9_21\",\"size\":9,\"fields\":[\"e_0_2_7_0\",\"e_3_3_3_0\",\"e_2_3_5_0\",\"e_0_6_2_0\",\"e_4_6_4_0\",\"e_1_6_8_0\",\"e_3_7_0_0\",\"e_1_7_4_0\",\"e_4_7_7_0\",\"e_2_7_8_0\"]}",
                    "eeeeeeeeeeaaaaaaaeeadddddaeeadbbcddeeaddbccdeeaadbbcdeeeaddbcdebeeeebcdcbbbbbbccc"),
            new Level(
                    "{\"hashcode\":-1888129647,\"name\":\"ext9_26\",\"size\":9,\"fields\":[\"e_3_1_5_0\",\"e_2_1_6_0\",\"e_0_2_0_0\",\"e_4_2_2_0\",\"e_2_3_2_0\",\"e_1_4_4_0\",\"e_0_5_2_0\",\"e_4_6_4_0\",\"e_3_7_0_0\",\"e_1_8_0_0\"]}",
                    "ccccccccccaaaaabbccadddddbcaabbbbdbcaeeeebdbcaecbbbdbcaecbdddbcaecbbbbbceeccccccc"),
            new Level(
                    "{\"hashcode\":-1871048342,\"name\":\"ext9_3\",\"size\":9,\"fields\":[\"e_4_0_3_0\",\"e_2_1_1_0\",\"e_7_1_3_0\",\"e_0_2_6_0\",\"e_4_3_5_0\",\"e_7_3_7_0\",\"e_3_4_1_0\",\"e_1_5_4_0\",\"e_0_5_6_0\",\"e_2_5_7_0\",\"e_1_5_8_0\",\"e_3_7_7_0\"]}",
                    "fffaaaaaafbfcccccafbffdddcafbbfdaacafebfddaaafebffddbffebbbbbbffeeeeeeeffffffffff"),
            new Level(
                    "{\"hashcode\":-1263802597,\"name\":\"2ext9_1\",\"size\":9,\"fields\":[\"e_4_0_0_0\",\"e_1_0_3_0\",\"e_3_1_2_0\",\"e_0_2_6_0\",\"e_4_3_3_0\",\"e_3_4_2_0\",\"e_0_5_1_0\",\"e_1_5_2_0\",\"e_2_5_4_0\",\"e_2_7_1_0\"]}",
                    "abbbcccccabccceeecabbbbedecaaaabedeccccbbedeccdbbeedeccddddddecceeeeeeecccccccccc"),
            new Level(
                    "{\"hashcode\":1019344321,\"name\":\"ext9_5\",\"size\":9,\"fields\":[\"e_1_0_2_0\",\"e_0_1_1_0\",\"e_2_1_7_0\",\"e_4_2_5_0\",\"e_4_3_0_0\",\"e_0_4_5_0\",\"e_3_5_3_0\",\"e_1_5_5_0\",\"e_2_7_6_0\",\"e_3_8_8_0\"]}",
                    "aaaeeeeeeabbecccceaabecdddedabecccdedabebbcdedabebacdedabbbacdedaaaaacdedddddddde"),
            new Level(
                    "{\"hashcode\":-658259532,\"name\":\"2ext9_16\",\"size\":9,\"fields\":[\"e_2_0_0_0\",\"e_4_0_7_0\",\"e_3_0_8_0\",\"e_7_1_2_0\",\"e_0_2_2_0\",\"e_1_2_6_0\",\"e_3_3_7_0\",\"e_4_5_0_0\",\"e_1_5_6_0\",\"e_2_7_3_0\",\"e_7_7_7_0\",\"e_0_8_5_0\"]}",
                    "abbbbbbbcabdddccccabeedcfffabbedcccfaabeddddfbabeeefdfbabbbefdfbaaabefdfbbbbbefff"),
            new Level(
                    "{\"hashcode\":-897476222,\"name\":\"2ext9_20\",\"size\":9,\"fields\":[\"e_1_1_7_0\",\"e_0_3_2_0\",\"e_2_4_4_0\",\"e_0_5_0_0\",\"e_7_5_5_0\",\"e_3_5_6_0\",\"e_1_6_0_0\",\"e_7_7_0_0\",\"e_4_7_1_0\",\"e_3_8_4_0\",\"e_2_8_5_0\",\"e_4_8_6_0\"]}",
                    "bbbbbbbbbbaaaaaaabbabbbbbbbbabffffffbaffccccfbafdddecfaafdeeecfdffdecccfddddecfff"),
            new Level(
                    "{\"hashcode\":919046025,\"name\":\"2ext9_15\",\"size\":9,\"fields\":[\"e_1_0_0_0\",\"e_2_1_1_0\",\"e_3_3_2_0\",\"e_4_3_5_0\",\"e_0_4_1_0\",\"e_1_6_6_0\",\"e_4_7_1_0\",\"e_0_7_2_0\",\"e_2_7_3_0\",\"e_3_7_8_0\"]}",
                    "abbbbbbbbabaaaaaabaaaeeeeabccceddeabceeedeeabcddddeaabcdeeeeabbcdebbbbbcccccccccc"),
            new Level(
                    "{\"hashcode\":-2004844097,\"name\":\"2ext9_27\",\"size\":9,\"fields\":[\"e_2_0_8_0\",\"e_4_2_1_0\",\"e_0_2_2_0\",\"e_3_3_4_0\",\"e_2_4_2_0\",\"e_1_4_4_0\",\"e_0_6_2_0\",\"e_4_6_5_0\",\"e_1_7_4_0\",\"e_3_7_5_0\"]}",
                    "ddddddddadbbbbbbdadbccccbdadddddcbdaaaaeecbdaaeeeccbdaaecccbbdaaeeeedddaaaaaaaaaa"),
            new Level(
                    "{\"hashcode\":872738024,\"name\":\"2ext9_25\",\"size\":9,\"fields\":[\"e_3_0_7_0\",\"e_1_1_1_0\",\"e_0_1_6_0\",\"e_2_1_7_0\",\"e_3_2_4_0\",\"e_7_3_0_0\",\"e_2_4_4_0\",\"e_1_5_4_0\",\"e_4_5_6_0\",\"e_7_5_7_0\",\"e_4_7_1_0\",\"e_0_8_8_0\"]}",
                    "cccccccaacbbdddcdaccbdadddaecbdaaaaaecbddccccecbbbcfececccccfeceffffffeceeeeeeeec"),
            new Level(
                    "{\"hashcode\":-734221925,\"name\":\"ext9_25\",\"size\":9,\"fields\":[\"e_4_4_1_0\",\"e_1_4_4_0\",\"e_4_5_7_0\",\"e_2_5_8_0\",\"e_0_6_1_0\",\"e_2_6_2_0\",\"e_3_7_6_0\",\"e_1_7_7_0\",\"e_3_8_0_0\",\"e_0_8_8_0\"]}",
                    "ccccccccccaaaaaaaccadddddaccadeeedaccadebedaccddebedaccdcebedddcccebeebdeeeebbbbd"),
            new Level(
                    "{\"hashcode\":492823383,\"name\":\"2ext9_23\",\"size\":9,\"fields\":[\"e_2_0_0_0\",\"e_1_0_2_0\",\"e_4_0_8_0\",\"e_1_1_0_0\",\"e_0_1_7_0\",\"e_3_1_8_0\",\"e_4_3_3_0\",\"e_0_4_3_0\",\"e_2_4_7_0\",\"e_3_5_3_0\"]}",
                    "aabccccccbabcddddebabcdeeeebabcdebbbbabddebabbabeeebabbabbbbbabbaaaaaaabbbbbbbbbb"),
            new Level(
                    "{\"hashcode\":338615237,\"name\":\"ext9_28\",\"size\":9,\"fields\":[\"e_3_1_0_0\",\"e_2_1_1_0\",\"e_4_1_4_0\",\"e_0_1_7_0\",\"e_1_3_1_0\",\"e_3_3_5_0\",\"e_2_5_6_0\",\"e_4_5_8_0\",\"e_1_6_8_0\",\"e_0_8_8_0\"]}",
                    "aaaaaacccabbbcacdcdddbcacdcdedbcacdcdedbcccdcdedbbbbdcdeddddddedeeeeeeeeddddddddd"),
            new Level(
                    "{\"hashcode\":-1298768733,\"name\":\"ext9_9\",\"size\":9,\"fields\":[\"e_1_0_0_0\",\"e_3_0_3_0\",\"e_4_1_0_0\",\"e_0_1_1_0\",\"e_4_3_3_0\",\"e_2_3_5_0\",\"e_2_4_0_0\",\"e_3_4_5_0\",\"e_1_6_1_0\",\"e_0_6_2_0\"]}",
                    "aaabbbbbbcdaaaaaabcddddddabcccceedabeeeeebdabbbbbbbdabbadddddabbaaaaaaabbbbbbbbbb"),
            new Level(
                    "{\"hashcode\":-1778327814,\"name\":\"2ext9_11\",\"size\":9,\"fields\":[\"e_2_1_1_0\",\"e_3_4_4_0\",\"e_0_5_0_0\",\"e_0_6_2_0\",\"e_1_6_3_0\",\"e_1_7_1_0\",\"e_2_7_3_0\",\"e_3_8_1_0\"]}",
                    "ddddddddddaaaaaaaddddddddadccccccdadcbbbbcdadcbccccdadbbcddddadbddaaaaadbbddddddd"),
            new Level(
                    "{\"hashcode\":-1712919975,\"name\":\"ext9_11\",\"size\":9,\"fields\":[\"e_3_0_1_0\",\"e_4_0_2_0\",\"e_1_1_4_0\",\"e_2_1_5_0\",\"e_0_2_2_0\",\"e_0_5_0_0\",\"e_2_5_3_0\",\"e_3_5_4_0\",\"e_4_5_5_0\",\"e_1_6_2_0\"]}",
                    "aabeeeeeeabbecdddeabeecccdeabbbbbcdeaaaaabcdeedddabcdeedcccccdeedddddddeeeeeeeeee"),
            new Level(
                    "{\"hashcode\":-247473593,\"name\":\"2ext9_22\",\"size\":9,\"fields\":[\"e_4_0_7_0\",\"e_1_1_5_0\",\"e_2_1_7_0\",\"e_3_3_2_0\",\"e_0_3_3_0\",\"e_2_4_2_0\",\"e_0_4_7_0\",\"e_4_6_5_0\",\"e_1_7_1_0\",\"e_3_8_8_0\"]}",
                    "cccccccaacbbbbbccacbdddaaaacbdedadddcbcedadedcbcedadedcbcedadedcbcedddedccceeeeed"),
            new Level(
                    "{\"hashcode\":-1375062536,\"name\":\"2ext9_2\",\"size\":9,\"fields\":[\"e_7_1_0_0\",\"e_2_2_0_0\",\"e_4_2_2_0\",\"e_7_2_6_0\",\"e_3_3_4_0\",\"e_4_5_0_0\",\"e_1_5_5_0\",\"e_0_6_0_0\",\"e_1_6_1_0\",\"e_0_6_3_0\",\"e_3_7_1_0\",\"e_2_7_5_0\"]}",
                    "aaaaaaaaaabbbbbbbabbceeeabacccedeabaceeedeabacedddeabafedfaaabafddfabbbaffffaaaaa"),
            new Level(
                    "{\"hashcode\":-2027210027,\"name\":\"2ext9_14\",\"size\":9,\"fields\":[\"e_2_0_8_0\",\"e_3_1_1_0\",\"e_4_2_5_0\",\"e_0_4_3_0\",\"e_1_4_4_0\",\"e_2_5_6_0\",\"e_1_8_2_0\",\"e_4_8_6_0\",\"e_3_8_7_0\",\"e_0_8_8_0\"]}",
                    "eeeeeeeeaebbbbbbeaecccccbeaecbbbbbeaecbdeeeeaecbdddaaaecbbbddddecccbbbbdeeeccccbd"),
            new Level(
                    "{\"hashcode\":547264065,\"name\":\"ext9_22\",\"size\":9,\"fields\":[\"e_2_0_0_0\",\"e_0_1_3_0\",\"e_4_1_7_0\",\"e_1_2_7_0\",\"e_3_3_7_0\",\"e_0_3_8_0\",\"e_3_4_3_0\",\"e_4_4_4_0\",\"e_1_6_6_0\",\"e_2_6_7_0\"]}",
                    "aaaaaddddbbbbadccdbaaaadcddbaddddcebbadecccebbadeeeeebbadddddabbaaaaaaabbbbbbbbbb"),
            new Level(
                    "{\"hashcode\":-677215752,\"name\":\"2ext9_5\",\"size\":9,\"fields\":[\"e_7_0_8_0\",\"e_3_1_0_0\",\"e_1_1_1_0\",\"e_0_1_8_0\",\"e_3_2_4_0\",\"e_4_2_7_0\",\"e_2_3_1_0\",\"e_2_3_7_0\",\"e_4_4_2_0\",\"e_7_4_3_0\",\"e_1_4_4_0\",\"e_0_5_2_0\"]}",
                    "bbbbbaaaabcccbadddeeecbadeeefeccadfeefeacadfeefdaaadfeefdddddfeefffffffeeeeeeeeee"),
            new Level(
                    "{\"hashcode\":-1514942038,\"name\":\"2ext9_18\",\"size\":9,\"fields\":[\"e_0_0_0_0\",\"e_4_0_4_0\",\"e_1_1_7_0\",\"e_7_2_2_0\",\"e_2_2_3_0\",\"e_3_2_7_0\",\"e_4_3_5_0\",\"e_0_4_7_0\",\"e_2_6_2_0\",\"e_1_6_3_0\",\"e_3_7_5_0\",\"e_7_8_7_0\"]}",
                    "abbbbddddabddddccdabdecccfdabeecbffdabeccbfadabecbbfadabecbffadabbbbfaadaaaaaaadd"),
            new Level(
                    "{\"hashcode\":400836765,\"name\":\"ext9_12\",\"size\":9,\"fields\":[\"e_2_1_1_0\",\"e_3_1_3_0\",\"e_2_1_7_0\",\"e_4_2_1_0\",\"e_4_2_7_0\",\"e_0_2_8_0\",\"e_0_3_5_0\",\"e_1_3_8_0\",\"e_1_4_4_0\",\"e_3_4_5_0\"]}",
                    "eeeeeddddeaabedaadecabedacdecabedaceecabebaceecabbbaceecaaaaaceeccccccceeeeeeeeee"),
            new Level(
                    "{\"hashcode\":1807568987,\"name\":\"2ext9_10\",\"size\":9,\"fields\":[\"e_4_0_0_0\",\"e_3_0_8_0\",\"e_2_1_0_0\",\"e_0_1_6_0\",\"e_3_2_4_0\",\"e_1_3_1_0\",\"e_0_3_3_0\",\"e_4_4_1_0\",\"e_2_4_4_0\",\"e_1_5_6_0\"]}",
                    "aaaaaaaabccccccdabbbbbbcdabbeedccdabbaedcddabbaedddeabbaeeeeeabbaaaaaaabbbbbbbbbb"),
            new Level(
                    "{\"hashcode\":1630959683,\"name\":\"ext9_13\",\"size\":9,\"fields\":[\"e_1_1_1_0\",\"e_3_1_7_0\",\"e_0_2_0_0\",\"e_4_3_0_0\",\"e_4_4_4_0\",\"e_2_4_5_0\",\"e_3_6_5_0\",\"e_0_6_6_0\",\"e_1_7_5_0\",\"e_2_7_6_0\"]}",
                    "ccccccccccabbbbbbccabccccccdabcddddddabcdeeeddabcccceddabbbbceddaaaaaeedddddddddd"),
            new Level(
                    "{\"hashcode\":738181059,\"name\":\"ext9_6\",\"size\":9,\"fields\":[\"e_2_1_1_0\",\"e_3_1_7_0\",\"e_1_2_7_0\",\"e_0_3_4_0\",\"e_4_6_8_0\",\"e_4_7_3_0\",\"e_1_7_6_0\",\"e_2_8_0_0\",\"e_3_8_7_0\",\"e_0_8_8_0\"]}",
                    "eeeeeeeeeeabbbbbbeeabccccceeabcddddeeabccccdeeabbbbcdeeaaaabcdeeeeeabcddaaaaabbbd"),
            new Level(
                    "{\"hashcode\":208664903,\"name\":\"2ext9_19\",\"size\":9,\"fields\":[\"e_3_2_1_0\",\"e_2_2_2_0\",\"e_4_3_3_0\",\"e_1_3_4_0\",\"e_0_3_5_0\",\"e_4_7_1_0\",\"e_1_7_2_0\",\"e_2_8_4_0\",\"e_3_8_5_0\",\"e_0_8_6_0\"]}",
                    "eeeeeeeeeeaaaaaaaeeabbbbbaeecccdebaeecdddebaeecdeeebaeecdebbbaeecdebaaaeeeeebaeee"),
            new Level(
                    "{\"hashcode\":-1070392412,\"name\":\"2ext9_29\",\"size\":9,\"fields\":[\"e_3_1_0_0\",\"e_1_2_2_0\",\"e_3_2_3_0\",\"e_7_3_7_0\",\"e_2_4_4_0\",\"e_7_5_0_0\",\"e_0_5_3_0\",\"e_4_5_6_0\",\"e_1_5_7_0\",\"e_4_7_1_0\",\"e_0_7_6_0\",\"e_2_7_7_0\"]}",
                    "aaaaaaaaaacccccccaccbaaaacacbbfffacacbffdfaaacbfedffbbbbfeddddbbffeeeedbbbbbbbbbb"),
            new Level(
                    "{\"hashcode\":1574687501,\"name\":\"ext9_24\",\"size\":9,\"fields\":[\"e_4_0_7_0\",\"e_0_2_2_0\",\"e_2_2_3_0\",\"e_3_2_6_0\",\"e_1_3_3_0\",\"e_4_5_3_0\",\"e_1_6_7_0\",\"e_3_7_4_0\",\"e_2_8_4_0\",\"e_0_8_8_0\"]}",
                    "cccccccaacdddddccacdbccddcacdbeccccacdbeeeeeacdbaaaaeacdbbbbaeacddddbaaacccccbbbb"),
            new Level(
                    "{\"hashcode\":-1106937309,\"name\":\"ext9_19\",\"size\":9,\"fields\":[\"e_0_0_8_0\",\"e_1_3_3_0\",\"e_2_3_8_0\",\"e_4_4_8_0\",\"e_1_5_8_0\",\"e_3_6_3_0\",\"e_2_7_1_0\",\"e_3_8_6_0\",\"e_0_8_7_0\",\"e_4_8_8_0\"]}",
                    "aaaaaaaaaaccccccccacddddddcacdbbbbdcacddddbddacaaadbbbacaeaddddacaeaaaadaaaeeeead"),
            new Level(
                    "{\"hashcode\":1074020156,\"name\":\"ext9_8\",\"size\":9,\"fields\":[\"e_3_0_0_0\",\"e_2_0_1_0\",\"e_1_1_7_0\",\"e_1_2_0_0\",\"e_2_3_1_0\",\"e_0_3_2_0\",\"e_3_4_4_0\",\"e_0_5_0_0\"]}",
                    "abbbbbdddaaaaabdcdcbbbabdcdcbdbabdcdccdbabdcddcdbbbdcddcdddddcddcccccccdddddddddd"),
            new Level(
                    "{\"hashcode\":1038770339,\"name\":\"2ext9_7\",\"size\":9,\"fields\":[\"e_4_2_6_0\",\"e_2_3_6_0\",\"e_3_5_5_0\",\"e_1_5_8_0\",\"e_2_6_3_0\",\"e_0_6_8_0\",\"e_0_7_1_0\",\"e_4_7_3_0\",\"e_1_7_8_0\",\"e_3_8_8_0\"]}",
                    "ddddddddddeeeeeeeddeaaaaaeddeabbbbeddeabdddeddeabdcdeddeabdcdeedeaadcddddddddcccc"),
            new Level(
                    "{\"hashcode\":-1672515381,\"name\":\"ext9_14\",\"size\":9,\"fields\":[\"e_1_2_2_0\",\"e_0_3_1_0\",\"e_4_3_2_0\",\"e_2_4_4_0\",\"e_3_7_0_0\",\"e_2_8_0_0\",\"e_3_8_2_0\",\"e_1_8_3_0\",\"e_0_8_7_0\",\"e_4_8_8_0\"]}",
                    "ccccccccccbbbbbbbccbaaaaabccbceeeabccccedeabceeeedeabceddddeabcedeeeeabcddeaaaabc"),
            new Level(
                    "{\"hashcode\":9445618,\"name\":\"2ext9_26\",\"size\":9,\"fields\":[\"e_2_0_0_0\",\"e_3_0_8_0\",\"e_0_1_2_0\",\"e_4_1_8_0\",\"e_1_2_8_0\",\"e_4_4_3_0\",\"e_1_4_4_0\",\"e_2_4_6_0\",\"e_7_4_7_0\",\"e_3_6_2_0\",\"e_7_7_4_0\",\"e_0_8_0_0\"]}",
                    "abbbbbbbbabcddddddabcdeeeeeabcdeccccabcdecafcabccccafcabbaaaafcaaaaffffcccccccccc"),
            new Level(
                    "{\"hashcode\":-2076816846,\"name\":\"ext9_21\",\"size\":9,\"fields\":[\"e_1_1_7_0\",\"e_2_2_3_0\",\"e_3_3_8_0\",\"e_3_4_4_0\",\"e_0_4_7_0\",\"e_2_4_8_0\",\"e_1_6_8_0\",\"e_0_8_8_0\"]}",
                    "ddddddddddaaaaaaaddabbddddddabddccccdabdccddbdabddddbbdabbbbbbadaaaaaaaaddddddddd"),
            new Level(
                    "{\"hashcode\":1679007963,\"name\":\"ext9_2\",\"size\":9,\"fields\":[\"e_4_0_0_0\",\"e_2_0_4_0\",\"e_1_0_8_0\",\"e_2_1_8_0\",\"e_3_2_1_0\",\"e_3_2_7_0\",\"e_0_2_8_0\",\"e_4_3_3_0\",\"e_1_5_4_0\",\"e_0_6_2_0\"]}",
                    "aaaabcccceeeabcbbbedeabcbdeedeabcbdeedebbcbdeedebccbdeedebbbbdeedddddddeeeeeeeeee"),
            new Level(
                    "{\"hashcode\":-1407051453,\"name\":\"ext9_20\",\"size\":9,\"fields\":[\"e_3_1_1_0\",\"e_0_1_2_0\",\"e_2_1_3_0\",\"e_4_1_7_0\",\"e_1_5_3_0\",\"e_3_5_4_0\",\"e_1_5_8_0\",\"e_4_6_1_0\",\"e_2_6_6_0\",\"e_0_6_8_0\"]}",
                    "eeeeeeeeeeabccccdeeabbbbcdeeaaaabcdeeeeeabcdebbbeabcdebdbbbbcdbbdddddddbbbbbbbbbb"),
            new Level(
                    "{\"hashcode\":-1888761957,\"name\":\"ext9_15\",\"size\":9,\"fields\":[\"e_0_1_2_0\",\"e_4_2_4_0\",\"e_1_3_2_0\",\"e_2_4_4_0\",\"e_3_5_2_0\",\"e_2_7_0_0\",\"e_0_7_1_0\",\"e_4_7_5_0\",\"e_1_8_0_0\",\"e_3_8_8_0\"]}",
                    "eeeeeeeeeeaaccccceeaccbbbceeacaaabceeaaadabceeeeddabceddddaabcedaaaabbcecccccccce"),
            new Level(
                    "{\"hashcode\":-1519452593,\"name\":\"ext9_16\",\"size\":9,\"fields\":[\"e_1_0_8_0\",\"e_1_3_3_0\",\"e_0_3_4_0\",\"e_3_4_2_0\",\"e_4_4_4_0\",\"e_0_5_2_0\",\"e_2_5_4_0\",\"e_3_7_7_0\",\"e_2_8_0_0\",\"e_4_8_1_0\"]}",
                    "aaaaaaaaaabbbbbbbbabccccccbabcabbbcbabcaddbcbabbaedbcbaaaaedbcbeeeeedbcbedddddbbb"),
            new Level(
                    "{\"hashcode\":958830031,\"name\":\"2ext9_28\",\"size\":9,\"fields\":[\"e_3_0_8_0\",\"e_4_1_0_0\",\"e_2_1_4_0\",\"e_1_1_8_0\",\"e_0_2_8_0\",\"e_1_5_3_0\",\"e_0_5_5_0\",\"e_2_6_3_0\",\"e_4_7_1_0\",\"e_3_7_7_0\"]}",
                    "bbbbbbaaabccccbaddccbbbbadecbbaaaadecbaaddddecbaddeeeecbacccccccbaaaaaacccccccccc"),
            new Level(
                    "{\"hashcode\":1476138899,\"name\":\"2ext9_17\",\"size\":9,\"fields\":[\"e_0_0_1_0\",\"e_3_1_1_0\",\"e_4_1_3_0\",\"e_2_1_4_0\",\"e_3_4_3_0\",\"e_0_4_4_0\",\"e_4_7_1_0\",\"e_1_8_0_0\",\"e_2_8_1_0\",\"e_1_8_8_0\"]}",
                    "aaeeeeeeeabecddddeabeccccdeabeeeecdeabbbaecdeaaaaaecdeeeeeeecdeeccccccdeeddddddde"),
            new Level(
                    "{\"hashcode\":1694828388,\"name\":\"2ext9_13\",\"size\":9,\"fields\":[\"e_1_1_1_0\",\"e_7_1_7_0\",\"e_0_2_4_0\",\"e_2_3_0_0\",\"e_3_3_4_0\",\"e_2_4_6_0\",\"e_0_5_1_0\",\"e_1_5_4_0\",\"e_4_5_6_0\",\"e_7_6_1_0\",\"e_4_7_1_0\",\"e_3_8_8_0\"]}",
                    "ccccccccccaabbbbbcccabcccccdcabeeeeedcabbbddedcaaabfdedbbbbbfdedffffffdedddddddde"),
            new Level(
                    "{\"hashcode\":-26041653,\"name\":\"2ext9_3\",\"size\":9,\"fields\":[\"e_1_0_0_0\",\"e_2_1_7_0\",\"e_0_2_1_0\",\"e_4_3_8_0\",\"e_2_4_3_0\",\"e_1_4_4_0\",\"e_0_5_7_0\",\"e_3_6_2_0\",\"e_4_8_7_0\",\"e_3_8_8_0\"]}",
                    "aaaaaaaaadddbbbbbadcdbaaaaadcdbadddddcdbadeeedcddddecedceeeeecedcccccccedddddddde"),
            new Level(
                    "{\"hashcode\":-1321338822,\"name\":\"2ext9_8\",\"size\":9,\"fields\":[\"e_3_0_0_0\",\"e_2_1_0_0\",\"e_1_2_0_0\",\"e_3_2_5_0\",\"e_0_3_0_0\",\"e_0_3_5_0\",\"e_1_4_4_0\",\"e_2_5_1_0\"]}",
                    "aaaaaaaaabbbbbbbbacccccaabaddddcdabaaaadcdabaabadddabaabaaaaabaabbbbbbbaaaaaaaaaa"),
            new Level(
                    "{\"hashcode\":360629749,\"name\":\"2ext9_6\",\"size\":9,\"fields\":[\"e_0_1_0_0\",\"e_3_1_7_0\",\"e_2_2_0_0\",\"e_1_2_2_0\",\"e_1_2_7_0\",\"e_3_4_1_0\",\"e_2_4_2_0\",\"e_0_5_2_0\",\"e_4_6_2_0\",\"e_4_8_8_0\"]}",
                    "aaaaaeeeeacccaebbeccdcaebdedddcaebdedbccaebdedbaaaebdedbeeeebdedbbbbbbdedddddddde"),
            new Level(
                    "{\"hashcode\":-1407355251,\"name\":\"2ext9_30\",\"size\":9,\"fields\":[\"e_3_0_0_0\",\"e_1_2_4_0\",\"e_3_2_5_0\",\"e_4_3_3_0\",\"e_2_3_5_0\",\"e_0_4_5_0\",\"e_1_6_1_0\",\"e_4_7_6_0\",\"e_2_8_0_0\",\"e_0_8_4_0\"]}",
                    "aaaaaaaaaccccccccacbbbbaacacbccddacacbcddeacacbcdeeacacbcdeaacacccdeaccaddddeaaaa"),
            new Level(
                    "{\"hashcode\":362793014,\"name\":\"ext9_29\",\"size\":9,\"fields\":[\"e_1_4_4_0\",\"e_0_5_6_0\",\"e_2_5_7_0\",\"e_0_7_2_0\",\"e_1_7_8_0\",\"e_3_8_0_0\",\"e_2_8_2_0\",\"e_3_8_8_0\"]}",
                    "ddddddddddcccccccddcbbbbbcddcbdddbcddcbdadbcddcbdadbcddcbdadddddcbdaaaaadccdddddd"),
            new Level(
                    "{\"hashcode\":806687210,\"name\":\"2ext9_24\",\"size\":9,\"fields\":[\"e_4_0_0_0\",\"e_7_1_0_0\",\"e_4_1_6_0\",\"e_3_1_7_0\",\"e_0_2_2_0\",\"e_1_4_6_0\",\"e_2_4_7_0\",\"e_2_5_2_0\",\"e_0_5_7_0\",\"e_7_7_4_0\",\"e_3_7_7_0\",\"e_1_8_0_0\"]}",
                    "aadddddddbadaaaacdbadaccccdbaaacfffdbccccfefdbcffffeddbccccceeebbbbbccceeeeeeeeee"),
            new Level(
                    "{\"hashcode\":985434228,\"name\":\"ext9_1\",\"size\":9,\"fields\":[\"e_1_1_6_0\",\"e_3_1_7_0\",\"e_2_4_4_0\",\"e_3_6_6_0\",\"e_1_7_5_0\",\"e_2_7_6_0\",\"e_0_7_7_0\",\"e_0_8_5_0\"]}",
                    "ddddddddddaaaaaabddabbbbbbddabdddddddabdcccccdabdddddcdabbbbbdcdaaaaacdcddddddccc"),
            new Level(
                    "{\"hashcode\":-2117189230,\"name\":\"ext9_23\",\"size\":9,\"fields\":[\"e_1_0_8_0\",\"e_0_1_1_0\",\"e_3_2_3_0\",\"e_0_4_4_0\",\"e_1_4_5_0\",\"e_2_6_0_0\",\"e_3_7_0_0\",\"e_2_8_0_0\"]}",
                    "aaaaaaaaaabdddddddabdcccccdabdddddcdabbbbadcdaaaaaadcddddddddcdccccccccdddddddddd"),
            new Level(
                    "{\"hashcode\":-67232646,\"name\":\"ext9_7\",\"size\":9,\"fields\":[\"e_2_2_1_0\",\"e_3_2_2_0\",\"e_1_4_4_0\",\"e_0_6_1_0\",\"e_1_7_1_0\",\"e_2_7_3_0\",\"e_3_8_0_0\",\"e_0_8_3_0\"]}",
                    "ddddddddddaaaaaaaddabbbbbadddddddbadcccccdbadcdddddbadcdbbbbbadccbaaaaadbbbdddddd")
    };
}
