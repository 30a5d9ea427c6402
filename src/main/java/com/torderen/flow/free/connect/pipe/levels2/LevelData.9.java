package com.torderen.flow.free.connect.pipe.levels2;

/**
 * Holds the level table as constants only. Loading this class runs the array initializer, which
 * builds all sixty Level objects at once, whether or not any of them is used.
 */
public class LevelData {
    /**
     * Only the array reference is final. The array is public, so any code can overwrite a slot,
     * and the change is seen by every reader. Each level's index is simply its position in this
     * list. The entries are not in name order: "2ext12_18" comes first and "ext12_16" comes last.
     * So the number in a name says nothing about where that level sits. Each of the sixty names
     * appears once, giving indices 0 to 59.
     */
    public static final Level[] levels9 = new Level[]{
        new Level("{\"hashcode\":-548146203,\"name\":\"2ext12_18\",\"size\":12,\"fields\":[\"e_2_1_1_0\",\"e_7_1_10_0\",\"e_1_2_3_0\",\"e_6_4_3_0\",\"e_3_6_0_0\",\"e_0_6_3_0\",\"e_4_6_4_0\",\"e_6_6_6_0\",\"e_2_7_3_0\",\"e_3_8_0_0\",\"e_4_9_0_0\",\"e_7_9_1_0\",\"e_1_9_2_0\",\"e_0_9_6_0\"]}",
        "eeeeeeeeeeeeecaaaaaaaaheecabbbbbbaheecaaaaaabaheeccggggabaheeecaaagabahedecaeagabahedecceaaabahedeeeebbbbaheehbbbbaaaaheehhhhhhhhhheeeeeeeeeeeee"),
        new Level("{\"hashcode\":-22847439,\"name\":\"2ext12_29\",\"size\":12,\"fields\":[\"e_0_1_1_0\",\"e_4_2_1_0\",\"e_4_3_8_0\",\"e_3_4_0_0\",\"e_2_4_1_0\",\"e_1_4_5_0\",\"e_0_5_1_0\",\"e_2_5_5_0\",\"e_3_6_5_0\",\"e_1_10_0_0\"]}",
        "cccccbbbbbbbcaaacbdddddbceeacbdaaadbcceacbdaeadbdceacbdaeadbdaeaccdaeadbdaeaaddaeadbdaeeaaaaeadbdaaeeeeeeadbddaaaaaaaadbbddddddddddbbbbbbbbbbbbb"),
        new Level("{\"hashcode\":1210406985,\"name\":\"2ext12_8\",\"size\":12,\"fields\":[\"e_2_0_8_0\",\"e_1_1_9_0\",\"e_6_1_10_0\",\"e_0_2_2_0\",\"e_4_3_6_0\",\"e_7_4_9_0\",\"e_3_7_5_0\",\"e_0_8_5_0\",\"e_3_8_7_0\",\"e_2_9_7_0\",\"e_7_9_11_0\",\"e_6_11_0_0\",\"e_1_11_10_0\",\"e_4_11_11_0\"]}",
        "cccccccccbbbcdddgggggbgbcdadgbbbgggbcdadgbebbbbbcdadgbeeehhhcdadgbbbeeehcdadgggbbbehcdadddgggbehcdaaaaddgbehcddddddcgbehccccccccgbeegggggggggbbe"),
        new Level("{\"hashcode\":761006629,\"name\":\"ext12_24\",\"size\":12,\"fields\":[\"e_7_0_11_0\",\"e_7_1_1_0\",\"e_3_1_2_0\",\"e_1_1_3_0\",\"e_0_1_5_0\",\"e_6_2_3_0\",\"e_2_2_5_0\",\"e_3_3_7_0\",\"e_0_5_9_0\",\"e_1_6_7_0\",\"e_4_7_7_0\",\"e_4_8_11_0\",\"e_2_9_2_0\",\"e_6_9_7_0\"]}",
        "bbbbggggggghbhdbgaaaaaghbhdggccccaghbhddddddcaghbhcccccccaghbhchhhhhhaghbhchbbbbhgghbhchbeeehghhbhchbehhhghebhchbehggghebhhhbehhhhhebbbbbeeeeeee"),
        new Level("{\"hashcode\":-649583763,\"name\":\"2ext12_24\",\"size\":12,\"fields\":[\"e_2_1_10_0\",\"e_1_2_10_0\",\"e_0_3_8_0\",\"e_3_5_5_0\",\"e_4_7_6_0\",\"e_2_8_8_0\",\"e_7_8_9_0\",\"e_3_9_9_0\",\"e_1_10_3_0\",\"e_7_10_4_0\",\"e_0_10_7_0\",\"e_4_11_1_0\"]}",
        "eeeeeeeeeeeeecccccccccceecbbbbbbbbbeecbhhhhhaaaeecbhccchhhaeecbhcdccchaeecbhcdddchaeecbhccedchaeecbhhcedchaeecbbhcedddaeeccbhceaaaaeeecccceeeeee"),
        new Level("{\"hashcode\":654766804,\"name\":\"2ext12_4\",\"size\":12,\"fields\":[\"e_6_1_0_0\",\"e_4_1_5_0\",\"e_2_1_8_0\",\"e_0_1_9_0\",\"e_7_2_3_0\",\"e_0_3_3_0\",\"e_7_3_7_0\",\"e_3_3_8_0\",\"e_6_4_7_0\",\"e_3_5_3_0\",\"e_4_5_7_0\",\"e_1_6_6_0\",\"e_2_8_3_0\",\"e_1_10_11_0\"]}",
        "ggggggghhhhhgbbbbeghcaahbbhhbeghccahbhhabeghdcahbhaabeggdcahbhadbeeedcahbhadbbbddcahbhadddddccahbhaccccccaahbhaaaaaaaahhbhhhhhhhhhhbbbbbbbbbbbbb"),
        new Level("{\"hashcode\":1155556381,\"name\":\"ext12_21\",\"size\":12,\"fields\":[\"e_3_1_8_0\",\"e_2_3_5_0\",\"e_7_3_8_0\",\"e_0_4_4_0\",\"e_1_4_5_0\",\"e_6_4_6_0\",\"e_0_4_7_0\",\"e_7_5_8_0\",\"e_2_8_4_0\",\"e_4_8_6_0\",\"e_1_9_11_0\",\"e_3_10_10_0\",\"e_4_10_11_0\",\"e_6_11_8_0\"]}",
        "bbbbbbbbbbbbbeeeeeeedddbbeaaaaaeeedbbeacccaahedbbeacabgahedbbeacabgghedbbeacabbggedbbeacaabbgedbbeaccaebgedbbeaaaaebgedbbeeeeeebgedebbbbbbbbgeee"),
        new Level("{\"hashcode\":252359024,\"name\":\"2ext12_1\",\"size\":12,\"fields\":[\"e_1_0_6_0\",\"e_1_1_4_0\",\"e_0_1_7_0\",\"e_6_2_4_0\",\"e_3_2_5_0\",\"e_7_2_9_0\",\"e_5_3_4_0\",\"e_3_7_4_0\",\"e_2_7_5_0\",\"e_0_7_6_0\",\"e_7_7_7_0\",\"e_4_7_8_0\",\"e_4_8_4_0\",\"e_6_9_2_0\",\"e_5_9_5_0\",\"e_2_11_11_0\"]}",
        "ccccccbbbbbbcbbbbccaeeebcbgggdcaehebcbgffdcaehebcbgfddcaehebcbgfdccaehebcbgfdcaaehebcbgfdcahehebcbgfeeehhhebcbgfffeeeeebcbbbbbbbbbbbcccccccccccc"),
        new Level("{\"hashcode\":-1596589550,\"name\":\"ext12_17\",\"size\":12,\"fields\":[\"e_3_1_1_0\",\"e_4_1_3_0\",\"e_0_1_6_0\",\"e_1_1_10_0\",\"e_5_1_11_0\",\"e_7_2_5_0\",\"e_5_2_10_0\",\"e_7_2_11_0\",\"e_6_3_4_0\",\"e_2_4_4_0\",\"e_1_4_7_0\",\"e_3_6_8_0\",\"e_6_7_7_0\",\"e_2_7_8_0\",\"e_0_7_9_0\",\"e_4_9_4_0\"]}",
        "hhhhhhhhffffhdeeaaahfbbfhdeaahhhfbfhhdeaggfffbfhhdeacgfbbbfhhdeacgfffffhhdeacgggdddhhdeacccgcadhhdeaaacccadhhdeeeaaaaadhhddddddddddhhhhhhhhhhhhh"),
        new Level("{\"hashcode\":365171301,\"name\":\"2ext12_10\",\"size\":12,\"fields\":[\"e_0_3_3_0\",\"e_3_3_8_0\",\"e_6_5_5_0\",\"e_5_5_6_0\",\"e_7_7_2_0\",\"e_4_7_3_0\",\"e_1_7_5_0\",\"e_2_7_6_0\",\"e_0_7_7_0\",\"e_5_7_9_0\",\"e_3_8_6_0\",\"e_4_8_11_0\",\"e_1_9_2_0\",\"e_6_9_6_0\",\"e_2_9_11_0\",\"e_7_10_11_0\"]}",
        "eeeeeeeeeeeeeggggggggggeegffffffffgeegfaaaaadfgeegfffffadfgeegggggfadfgeeeeecccadfgehhhecbcadfgehccccbdddggehcbbbbggggcchcccccccccchhhhhhhhhhhhh"),
        new Level("{\"hashcode\":-1660310165,\"name\":\"2ext12_16\",\"size\":12,\"fields\":[\"e_3_1_0_0\",\"e_0_1_6_0\",\"e_5_2_2_0\",\"e_6_2_4_0\",\"e_6_4_5_0\",\"e_4_4_7_0\",\"e_2_4_9_0\",\"e_3_5_7_0\",\"e_0_6_3_0\",\"e_1_6_4_0\",\"e_7_7_3_0\",\"e_2_9_0_0\",\"e_7_9_3_0\",\"e_1_9_9_0\",\"e_4_10_0_0\",\"e_5_10_1_0\"]}",
        "dddddddddddddcccccaaaaadccfggcccccadcffgaaaaacadcfggageeacadcfgaagedaaadcfgabgedddddcfghbgeeeeeecfghbggggggecfghbbbbbbgeefgggggggggeeeeeeeeeeeee"),
        new Level("{\"hashcode\":-1653494501,\"name\":\"2ext12_23\",\"size\":12,\"fields\":[\"e_2_3_5_0\",\"e_0_3_6_0\",\"e_6_3_9_0\",\"e_5_4_4_0\",\"e_6_5_2_0\",\"e_4_5_6_0\",\"e_3_6_0_0\",\"e_5_6_8_0\",\"e_4_7_0_0\",\"e_7_7_1_0\",\"e_2_7_6_0\",\"e_1_8_3_0\",\"e_0_8_7_0\",\"e_1_8_8_0\",\"e_3_9_5_0\",\"e_7_10_3_0\"]}",
        "dddddddddddddccccccccccddcggggggggcddcgcccaaagcddcgcffffaacddcgceeeffacddcccebbbfacdeheeebcbbacdehebbbcabacdeheeedcaaacdehhhedcccccdeeeeeddddddd"),
        new Level("{\"hashcode\":-949885611,\"name\":\"ext12_29\",\"size\":12,\"fields\":[\"e_1_1_4_0\",\"e_5_1_10_0\",\"e_7_2_3_0\",\"e_5_2_4_0\",\"e_0_3_7_0\",\"e_6_4_4_0\",\"e_7_4_7_0\",\"e_3_5_7_0\",\"e_4_5_9_0\",\"e_1_7_1_0\",\"e_2_7_4_0\",\"e_8_7_6_0\",\"e_6_8_8_0\",\"e_2_9_7_0\",\"e_8_10_1_0\",\"e_3_10_9_0\",\"e_4_11_1_0\",\"e_0_11_2_0\"]}",
        "hhhhhhhhhhhhhbbbbffffffhhbhhffhhhhhhhbheeehaaaaahbhegehhdddahbhegeeddedahbheggeeeedahbhecgiiiidahhhecggggidaeeeecccciidaeiiiiiiiiddaeeaaaaaaaaaa"),
        new Level("{\"hashcode\":1473129318,\"name\":\"2ext12_3\",\"size\":12,\"fields\":[\"e_3_0_8_0\",\"e_4_1_4_0\",\"e_1_1_8_0\",\"e_0_1_9_0\",\"e_7_1_10_0\",\"e_6_2_9_0\",\"e_2_4_10_0\",\"e_7_6_6_0\",\"e_2_7_6_0\",\"e_3_8_3_0\",\"e_0_8_8_0\",\"e_6_9_3_0\",\"e_4_10_5_0\",\"e_1_10_10_0\"]}",
        "ggggggdddaaageeeegdbbahageggggdbgghagegddddbghhagegdbbbbghcagegdbgggghcagegdbghhhhcagegdbgcccccagegdbgggaaaageggbbbggggggeeeeebbbbbggggggggggggg"),
        new Level("{\"hashcode\":-1196464107,\"name\":\"ext12_1\",\"size\":12,\"fields\":[\"e_6_0_7_0\",\"e_4_1_1_0\",\"e_0_1_9_0\",\"e_1_2_3_0\",\"e_7_3_4_0\",\"e_5_3_8_0\",\"e_5_4_4_0\",\"e_1_4_7_0\",\"e_2_4_8_0\",\"e_2_6_0_0\",\"e_3_6_10_0\",\"e_7_7_1_0\",\"e_6_7_6_0\",\"e_4_7_7_0\",\"e_0_8_1_0\",\"e_3_10_1_0\"]}",
        "ggggggggccccgeffffffcaacgefbbbbfccacgeffhhbffcacgeeffhbbccacggeeehhhhaaccgggeeeehadcchhggggehadccahhhhhhhadccaaaaaaaaadccddddddddddccccccccccccc"),
        new Level("{\"hashcode\":1711646831,\"name\":\"2ext12_9\",\"size\":12,\"fields\":[\"e_7_1_10_0\",\"e_6_2_2_0\",\"e_4_3_0_0\",\"e_0_3_2_0\",\"e_0_5_9_0\",\"e_2_6_9_0\",\"e_2_8_10_0\",\"e_4_9_3_0\",\"e_3_9_4_0\",\"e_1_9_5_0\",\"e_1_9_9_0\",\"e_6_10_5_0\",\"e_7_11_0_0\",\"e_3_11_7_0\"]}",
        "eeeeeeeeeeeeehhhhhhhhhheehggeeeeeeeeehagedddddddhhagedbbbbbdhaagedbaaabdhaggedbaccbdhageedbacbbdhageddbacbcdhagedbbacbcdhaggggaacccdhaaaaaaddddd"),
        new Level("{\"hashcode\":-1039317154,\"name\":\"ext12_6\",\"size\":12,\"fields\":[\"e_0_2_5_0\",\"e_5_3_3_0\",\"e_6_3_8_0\",\"e_1_5_4_0\",\"e_6_5_5_0\",\"e_8_5_9_0\",\"e_1_6_2_0\",\"e_2_7_4_0\",\"e_3_7_9_0\",\"e_4_8_4_0\",\"e_0_8_6_0\",\"e_5_9_4_0\",\"e_4_9_6_0\",\"e_7_10_1_0\",\"e_2_10_9_0\",\"e_3_11_1_0\",\"e_8_11_8_0\",\"e_7_11_11_0\"]}",
        "dddddddddddddhhhhhhhhhhddhbbbaaaaahddhbfbggggahddhbfbgaaaahddhbfbgaiiihddhbfffaihhhddhcccfaihddddhceefaihhhhdhceffeiiiihdhceeeecccihddcccccciiih"),
        new Level("{\"hashcode\":1222073959,\"name\":\"2ext12_17\",\"size\":12,\"fields\":[\"e_2_0_6_0\",\"e_4_0_11_0\",\"e_3_1_1_0\",\"e_5_1_8_0\",\"e_6_2_1_0\",\"e_8_3_1_0\",\"e_0_3_2_0\",\"e_1_3_7_0\",\"e_6_4_5_0\",\"e_3_4_6_0\",\"e_7_4_7_0\",\"e_2_5_6_0\",\"e_5_6_0_0\",\"e_7_6_1_0\",\"e_0_6_5_0\",\"e_8_6_6_0\",\"e_1_9_1_0\",\"e_4_10_10_0\"]}",
        "ccccccceeeeecddddddeffffcgggggdeeeefciaaagdbbbefciiiagdhhbefccciaacchbeffhciiaichbeffhcciiichbeffhhccccchbeffbhhhhhhhbeffbbbbbbbbbefffffffffffff"),
        new Level("{\"hashcode\":-192185511,\"name\":\"ext12_9\",\"size\":12,\"fields\":[\"e_4_0_0_0\",\"e_5_1_0_0\",\"e_0_2_1_0\",\"e_1_2_6_0\",\"e_6_3_1_0\",\"e_4_3_3_0\",\"e_2_3_5_0\",\"e_7_3_6_0\",\"e_6_4_5_0\",\"e_0_4_6_0\",\"e_3_4_7_0\",\"e_5_7_0_0\",\"e_2_9_3_0\",\"e_1_9_4_0\",\"e_3_10_1_0\",\"e_7_10_2_0\"]}",
        "eeeefffffffffffefccccccfaafefcbbbbcfagfefchhhbcfagfffgadhbcfagggggadhbcfaaaaaaadhbcffdddddddhbcffdhhhhhhhbcffdhcbbbbbbcffdhccccccccfffffffffffff"),
        new Level("{\"hashcode\":2019205376,\"name\":\"ext12_12\",\"size\":12,\"fields\":[\"e_2_1_10_0\",\"e_4_3_2_0\",\"e_7_4_2_0\",\"e_3_5_3_0\",\"e_0_5_4_0\",\"e_7_5_5_0\",\"e_6_6_1_0\",\"e_3_6_4_0\",\"e_1_6_5_0\",\"e_2_7_7_0\",\"e_4_9_3_0\",\"e_1_10_0_0\",\"e_6_10_1_0\",\"e_0_10_7_0\"]}",
        "eeeeeeeeeeeeecccccccccceeceeeeeeeeeeecehhhhhhhhhechhaaaaaaaheccdahhhhhahegcddbbbbhahegccccccbhaheggggbbbbhaheeeegbhhhhahbggggbhaaaahbbbbbbhhhhhh"),
        new Level("{\"hashcode\":579217325,\"name\":\"ext12_10\",\"size\":12,\"fields\":[\"e_1_0_0_0\",\"e_7_2_8_0\",\"e_0_4_5_0\",\"e_6_4_7_0\",\"e_4_5_1_0\",\"e_2_5_2_0\",\"e_3_6_1_0\",\"e_1_6_6_0\",\"e_3_8_7_0\",\"e_4_9_3_0\",\"e_2_9_4_0\",\"e_0_9_5_0\",\"e_7_9_7_0\",\"e_6_10_1_0\"]}",
        "beeeeeeeeeeebecccccccccebecdddddhhcebecdgggddhcebecdgaggdhcebecdgaaadhcebdddgbbadhcebggggbaadhcebgbbbbaddhcebgbecaahhhcebgbecccccccebbbeeeeeeeee"),
        new Level("{\"hashcode\":1026708668,\"name\":\"ext12_3\",\"size\":12,\"fields\":[\"e_3_0_4_0\",\"e_0_1_1_0\",\"e_5_2_8_0\",\"e_8_2_9_0\",\"e_6_3_8_0\",\"e_7_4_6_0\",\"e_6_5_2_0\",\"e_3_6_2_0\",\"e_8_6_7_0\",\"e_1_7_2_0\",\"e_0_7_10_0\",\"e_2_8_9_0\",\"e_4_8_11_0\",\"e_4_9_3_0\",\"e_7_9_7_0\",\"e_1_9_9_0\",\"e_2_10_2_0\",\"e_5_11_0_0\"]}",
        "dddddaaaaaaadaaaaadddddadddddddffidaffffffffgidafhhhhhhggidafhggggggiidafhdddddiiddafhbbbbddddaafhhhhbbbbccefeeehhhhbbcefecccccccccefeeeeeeeeeee"),
        new Level("{\"hashcode\":-2102126549,\"name\":\"2ext12_6\",\"size\":12,\"fields\":[\"e_4_0_10_0\",\"e_7_1_4_0\",\"e_1_1_5_0\",\"e_3_2_7_0\",\"e_2_3_6_0\",\"e_6_3_8_0\",\"e_7_6_6_0\",\"e_5_6_7_0\",\"e_0_7_9_0\",\"e_0_7_11_0\",\"e_3_10_2_0\",\"e_2_10_5_0\",\"e_6_10_6_0\",\"e_1_10_7_0\",\"e_4_10_10_0\",\"e_5_11_0_0\"]}",
        "ffffffffffeefhhhhbbbbffefhddddddbbfefhdccccggbfefhdcggggbbfefhdcgbbbbffefhdcgbhfffeefhdcgbhhhaeafhdcgbbbhaeafhdcgggbhaeafhdcccgbhaeafhhhhhhhhaaa"),
        new Level("{\"hashcode\":-269636378,\"name\":\"2ext12_11\",\"size\":12,\"fields\":[\"e_2_1_1_0\",\"e_7_1_9_0\",\"e_1_1_10_0\",\"e_6_2_1_0\",\"e_3_3_8_0\",\"e_0_3_9_0\",\"e_5_4_8_0\",\"e_0_5_4_0\",\"e_8_6_4_0\",\"e_4_6_7_0\",\"e_6_8_3_0\",\"e_7_8_7_0\",\"e_1_10_2_0\",\"e_2_10_6_0\",\"e_5_10_7_0\",\"e_4_10_8_0\",\"e_3_10_10_0\",\"e_8_11_0_0\"]}",
        "iiiiaaaaaaaaicciahhhhhbaigciahbbbbbaigciahbddaaaigciahbdffffigciahbddddfigciihbeeedfigccchbbbedfigggchhhbedficcccbbbbedficbbbbcfeedficcccccfffff"),
        new Level("{\"hashcode\":2134283041,\"name\":\"ext12_22\",\"size\":12,\"fields\":[\"e_0_1_4_0\",\"e_7_2_7_0\",\"e_5_2_8_0\",\"e_3_2_9_0\",\"e_1_4_0_0\",\"e_0_5_0_0\",\"e_6_6_6_0\",\"e_5_7_4_0\",\"e_3_7_9_0\",\"e_2_7_11_0\",\"e_4_8_9_0\",\"e_6_9_0_0\",\"e_2_9_9_0\",\"e_4_10_0_0\",\"e_7_10_1_0\",\"e_1_10_4_0\"]}",
        "bbbbbbbbbbbbbaaaaggggggbbagggghhfdgbbaghhhhffdgbbaghffffddgbaaghfddddggbggghfdggggbbghhhfdddddbcgheeeeeeeebcghecccccccbcehecbbbbbbbceeeccccccccc"),
        new Level("{\"hashcode\":204469933,\"name\":\"2ext12_27\",\"size\":12,\"fields\":[\"e_2_1_1_0\",\"e_1_2_1_0\",\"e_8_2_2_0\",\"e_0_3_3_0\",\"e_4_3_6_0\",\"e_3_3_8_0\",\"e_3_5_2_0\",\"e_7_6_2_0\",\"e_5_6_4_0\",\"e_1_7_2_0\",\"e_7_7_7_0\",\"e_4_8_6_0\",\"e_2_8_7_0\",\"e_5_8_8_0\",\"e_8_9_2_0\",\"e_0_9_3_0\",\"e_6_9_4_0\",\"e_6_11_0_0\"]}",
        "bbbbbbbbbbbbbccccceeeeebbbiiicecccebaaaaicecdcebaiiiicccdcebaidddddddcebaihhfffffcebaibhhhhhfcebaibbbbecfcebaiiagbecccebaaaagbeeeeebgggggbbbbbbb"),
        new Level("{\"hashcode\":570654294,\"name\":\"ext12_18\",\"size\":12,\"fields\":[\"e_4_0_11_0\",\"e_0_1_3_0\",\"e_6_3_9_0\",\"e_0_4_7_0\",\"e_3_4_8_0\",\"e_7_4_9_0\",\"e_1_5_3_0\",\"e_2_6_3_0\",\"e_6_7_3_0\",\"e_7_7_7_0\",\"e_1_7_10_0\",\"e_3_9_0_0\",\"e_4_9_9_0\",\"e_2_11_0_0\"]}",
        "eeeeeeeeeeeeeaaacccccccceacccbbbbbbceacbbbggggbceacbgggadhbceacbgaaadhbceaccgadddhbceaaggadhhhbceeaaaadddddcdeeeeeeeeedcdddddddddddccccccccccccc"),
        new Level("{\"hashcode\":2115528011,\"name\":\"ext12_8\",\"size\":12,\"fields\":[\"e_1_3_8_0\",\"e_6_4_9_0\",\"e_3_5_5_0\",\"e_7_5_9_0\",\"e_4_6_5_0\",\"e_0_7_8_0\",\"e_7_8_6_0\",\"e_6_9_3_0\",\"e_1_9_6_0\",\"e_4_10_6_0\",\"e_2_10_10_0\",\"e_3_11_4_0\",\"e_2_11_5_0\",\"e_0_11_6_0\"]}",
        "dddddddddddddccccccccccddcggggggggcddcgbbbbbbgcddcgbhhhhhgcddcgbhdddhhcddcgbheedddcddcgbhheeadcddcgbbhheadcddcggbbbeadcddccccceeadcddddddcaaaddd"),
        new Level("{\"hashcode\":1612822470,\"name\":\"2ext12_15\",\"size\":12,\"fields\":[\"e_1_0_2_0\",\"e_0_0_10_0\",\"e_4_0_11_0\",\"e_7_2_7_0\",\"e_3_2_8_0\",\"e_2_4_7_0\",\"e_7_5_3_0\",\"e_4_5_4_0\",\"e_3_5_5_0\",\"e_1_5_6_0\",\"e_2_8_3_0\",\"e_6_9_9_0\",\"e_6_10_2_0\",\"e_0_10_5_0\"]}",
        "bbbgggggggaebgggdddddgaebgdddhhhdgaebgdhhheeegaebgdheeecegaebgdhedbcegaebgddddbcegaebgbbbbbcegaebgbcccccegaebgbbeeeeegaebggbeaaaaaaebbbbeeeeeeee"),
        new Level("{\"hashcode\":-1585251750,\"name\":\"2ext12_20\",\"size\":12,\"fields\":[\"e_4_0_3_0\",\"e_2_0_4_0\",\"e_1_0_6_0\",\"e_6_1_1_0\",\"e_3_1_8_0\",\"e_7_1_10_0\",\"e_0_2_8_0\",\"e_2_4_1_0\",\"e_4_5_6_0\",\"e_7_6_6_0\",\"e_3_8_6_0\",\"e_6_9_2_0\",\"e_1_9_5_0\",\"e_0_11_10_0\"]}",
        "hhheccbaaaaahgheecbaddhahghhecbaadhahgghecbbbdhahcghecccbdhahcgheeecbdhahcghhhhcbdhahcgcccccbdhahcgcdddbbdhahcgcdbbbddhahcccdddddhhahhhhhhhhhhaa"),
        new Level("{\"hashcode\":178728887,\"name\":\"2ext12_21\",\"size\":12,\"fields\":[\"e_3_0_11_0\",\"e_0_1_5_0\",\"e_5_2_5_0\",\"e_2_2_7_0\",\"e_1_3_3_0\",\"e_0_5_1_0\",\"e_6_6_6_0\",\"e_4_7_6_0\",\"e_3_8_6_0\",\"e_5_8_8_0\",\"e_6_10_1_0\",\"e_4_10_2_0\",\"e_7_10_3_0\",\"e_2_10_7_0\",\"e_1_11_6_0\",\"e_7_11_7_0\"]}",
        "dddddddddddddaaaaahhhhhhdadddfhcccchdadbdfhhhhchdadbdffffhchdadbddddfhchdddbgggdfhchbbbbgeedfhchbggggeddfhchbgeeeehhhhchbgehhhhcccchbbbbbbbhhhhh"),
        new Level("{\"hashcode\":1960459864,\"name\":\"2ext12_5\",\"size\":12,\"fields\":[\"e_0_0_11_0\",\"e_1_1_1_0\",\"e_3_1_5_0\",\"e_7_1_8_0\",\"e_5_3_5_0\",\"e_2_3_6_0\",\"e_1_3_9_0\",\"e_0_5_6_0\",\"e_4_5_8_0\",\"e_5_7_7_0\",\"e_6_8_7_0\",\"e_3_9_6_0\",\"e_2_10_7_0\",\"e_4_10_10_0\",\"e_6_11_5_0\",\"e_7_11_9_0\"]}",
        "gggggggaaaaagbddddgahhhhgbdggggaeeehgbdgffcaebehgbdgfccaebehgbdgfcaaebehgbdgfccccbehgbdgffffcbehgbdgggggcbehgbdddddccbehgbbbbbbcbbehggggggbbbhhh"),
        new Level("{\"hashcode\":-1808886327,\"name\":\"ext12_13\",\"size\":12,\"fields\":[\"e_1_1_1_0\",\"e_3_1_3_0\",\"e_2_1_4_0\",\"e_7_1_6_0\",\"e_0_2_1_0\",\"e_3_3_8_0\",\"e_6_6_0_0\",\"e_5_6_6_0\",\"e_4_7_4_0\",\"e_5_8_2_0\",\"e_6_10_3_0\",\"e_0_10_4_0\",\"e_2_10_6_0\",\"e_7_10_8_0\",\"e_1_11_0_0\",\"e_4_11_6_0\"]}",
        "eeeeeeeeeeeeebbdcchhhhheeabddcccccheeabbdddddcheeaabbbbbbcheeeaaaaaabchegefffffabchegefeeaaabchegefeaabbbchegeeeabbcccheggggabcchhhebbbbbbeeeeee"),
        new Level("{\"hashcode\":-1370348135,\"name\":\"ext12_2\",\"size\":12,\"fields\":[\"e_0_1_1_0\",\"e_5_1_8_0\",\"e_9_2_1_0\",\"e_2_2_4_0\",\"e_6_2_5_0\",\"e_5_2_6_0\",\"e_6_2_9_0\",\"e_3_3_4_0\",\"e_8_3_5_0\",\"e_0_4_4_0\",\"e_3_6_1_0\",\"e_7_6_8_0\",\"e_9_9_0_0\",\"e_8_9_1_0\",\"e_1_9_2_0\",\"e_7_10_0_0\",\"e_4_10_1_0\",\"e_4_11_7_0\",\"e_1_11_8_0\",\"e_2_11_9_0\"]}",
        "ddddccccccccdaadcgggfffcdjadcgfgggfcdjaddifffffcdjaaaibbbbbcdjjiiibeeebcddjibbbehebcjjjibeeehebcjiiibehhhebcjibbbeheeebcheeeeehebbbchhhhhhhebccc"),
        new Level("{\"hashcode\":-1712692156,\"name\":\"2ext12_13\",\"size\":12,\"fields\":[\"e_3_2_2_0\",\"e_7_2_7_0\",\"e_3_3_7_0\",\"e_4_4_5_0\",\"e_2_4_6_0\",\"e_1_4_7_0\",\"e_0_6_6_0\",\"e_6_8_2_0\",\"e_7_8_3_0\",\"e_6_10_5_0\",\"e_0_11_0_0\",\"e_1_11_4_0\",\"e_2_11_5_0\",\"e_4_11_7_0\"]}",
        "aaaaaeeeeeeeabbbaeccccceabdbaechhhceabdbaecddhceabdbaecbdhceabdbaaabdhceabdbbbabdhceabdddbbbdhceabghdddddhceabghhhhhhhceabggggccccceabbbbcceeeee"),
        new Level("{\"hashcode\":-1080998423,\"name\":\"ext12_20\",\"size\":12,\"fields\":[\"e_4_0_8_0\",\"e_6_0_11_0\",\"e_8_1_8_0\",\"e_7_1_10_0\",\"e_1_2_0_0\",\"e_5_2_4_0\",\"e_2_2_5_0\",\"e_1_2_6_0\",\"e_6_4_10_0\",\"e_0_6_6_0\",\"e_3_6_9_0\",\"e_3_7_3_0\",\"e_8_7_4_0\",\"e_7_8_3_0\",\"e_0_8_10_0\",\"e_4_9_4_0\",\"e_5_10_11_0\",\"e_2_11_11_0\"]}",
        "bbbbbbbeegggbcccccbeighhbcfffcbeigghccfeeeeeiighcffedddddighcfeediiidiihcfeddiaiddihcfediiaiiiihcfehhhaaaaahcfeeehhhhhhhcfffffffffffcccccccccccc"),
        new Level("{\"hashcode\":-1261777059,\"name\":\"ext12_25\",\"size\":12,\"fields\":[\"e_1_0_0_0\",\"e_0_1_3_0\",\"e_2_2_3_0\",\"e_1_2_4_0\",\"e_4_2_6_0\",\"e_6_2_7_0\",\"e_3_3_8_0\",\"e_7_4_3_0\",\"e_7_4_7_0\",\"e_0_5_5_0\",\"e_2_6_10_0\",\"e_3_9_2_0\",\"e_6_9_3_0\",\"e_4_9_4_0\"]}",
        "bbbbbaaaaaaaaaaabaeeeeeaacccbaegggeaacdddadddgeaacdhdadhggeaacdhdadhgeeaacdhdddhgecaacdhhhhhgecaacdggggggecaacdgeeeeeecaaccccccccccaaaaaaaaaaaaa"),
        new Level("{\"hashcode\":518110490,\"name\":\"2ext12_7\",\"size\":12,\"fields\":[\"e_3_1_1_0\",\"e_7_3_11_0\",\"e_4_4_6_0\",\"e_1_4_7_0\",\"e_0_6_6_0\",\"e_0_6_10_0\",\"e_7_7_4_0\",\"e_2_7_10_0\",\"e_6_8_7_0\",\"e_1_8_8_0\",\"e_4_10_3_0\",\"e_3_10_7_0\",\"e_2_11_0_0\",\"e_6_11_9_0\"]}",
        "eeehhhhhhhhhedehggggggghedehgaaaaaghedehgaeeeaghedehgaebeaggedehgaabeaagedehggabeeagedehhggbbecgedeeeeggbecgeddddeeeeecgeeeeddddcccgcccccccccggg"),
        new Level("{\"hashcode\":2060336708,\"name\":\"ext12_30\",\"size\":12,\"fields\":[\"e_7_0_11_0\",\"e_7_5_5_0\",\"e_6_5_6_0\",\"e_0_5_7_0\",\"e_4_6_0_0\",\"e_3_6_9_0\",\"e_3_8_0_0\",\"e_1_8_4_0\",\"e_2_9_4_0\",\"e_0_10_1_0\",\"e_4_10_3_0\",\"e_2_11_9_0\",\"e_1_11_10_0\",\"e_6_11_11_0\"]}",
        "eeeeeeeeeeehedddddddddehedeeeeeeedehedeaaaaaedehedeagggaedehedeaghgaedehedeaghhhedehddeagggheeehdeeabbghhhhheeaacbggggggeaaecbbbbbbgeeeeccccccbg"),
        new Level("{\"hashcode\":-1108580200,\"name\":\"2ext12_14\",\"size\":12,\"fields\":[\"e_1_0_3_0\",\"e_2_0_4_0\",\"e_7_1_5_0\",\"e_1_1_10_0\",\"e_4_1_11_0\",\"e_4_2_7_0\",\"e_0_2_9_0\",\"e_6_2_10_0\",\"e_3_3_10_0\",\"e_6_6_6_0\",\"e_3_9_9_0\",\"e_7_10_1_0\",\"e_2_10_7_0\",\"e_0_10_10_0\"]}",
        "bbbbccceeeeebhhhhhcebbbebhcccccebaggbhcbbbbbbadgbhcbaaaaaadgbhcbaddddddgbhcbadggggggbhcbadddddddbhcbaaaaaaadbhcbbbbbbdadbhccccccbdadbbbbbbbbbddd"),
        new Level("{\"hashcode\":-2110419719,\"name\":\"ext12_23\",\"size\":12,\"fields\":[\"e_0_1_0_0\",\"e_3_1_6_0\",\"e_6_1_9_0\",\"e_2_1_10_0\",\"e_4_3_3_0\",\"e_7_4_2_0\",\"e_5_5_5_0\",\"e_8_6_4_0\",\"e_3_7_0_0\",\"e_4_7_6_0\",\"e_7_8_4_0\",\"e_8_8_5_0\",\"e_1_8_6_0\",\"e_5_9_1_0\",\"e_6_9_6_0\",\"e_2_10_1_0\",\"e_0_11_1_0\",\"e_1_11_2_0\"]}",
        "aaaaaaaabbbbaddddddabgcbddaaaaaabgcbdaaeeeeebgcbdahhhhhebgcbdaffffhebgcbdafiihhebgcbdafihheebgcbaafihibbbgcbaffiiiggggcbaccccccccccbaabbbbbbbbbb"),
        new Level("{\"hashcode\":82144808,\"name\":\"2ext12_22\",\"size\":12,\"fields\":[\"e_6_1_7_0\",\"e_4_1_10_0\",\"e_3_2_7_0\",\"e_2_2_8_0\",\"e_0_6_6_0\",\"e_7_7_5_0\",\"e_1_7_6_0\",\"e_5_8_3_0\",\"e_7_8_10_0\",\"e_6_10_5_0\",\"e_3_10_6_0\",\"e_4_10_7_0\",\"e_5_10_10_0\",\"e_0_10_11_0\",\"e_2_11_5_0\",\"e_1_11_6_0\"]}",
        "cccccccccfffcgggggggcfefcgddddddcfefcgdfffffffefcgdfeeeeeeefcgdfehhhhhhfcgdfehaaaahfcgdfehbbbahfcgdfeeeebahfcgdddddebaffcgggggdebafaccccccbbbaaa"),
        new Level("{\"hashcode\":-119460299,\"name\":\"ext12_5\",\"size\":12,\"fields\":[\"e_0_3_9_0\",\"e_3_4_7_0\",\"e_1_5_9_0\",\"e_4_5_10_0\",\"e_2_5_11_0\",\"e_2_6_6_0\",\"e_7_6_11_0\",\"e_3_7_4_0\",\"e_1_8_5_0\",\"e_7_8_9_0\",\"e_4_8_10_0\",\"e_0_9_9_0\"]}",
        "ccccccccccccceeeeeeeeeecceaaaaaaaaecceabbbbbbaecceabddddbbecceabdhhhhbecceabdhcchhhhceabdhhcccccceabbbhhhhecceaaaaaaaaecceeeeeeeeeeccccccccccccc"),
        new Level("{\"hashcode\":1160527171,\"name\":\"ext12_11\",\"size\":12,\"fields\":[\"e_5_1_10_0\",\"e_0_2_2_0\",\"e_6_2_10_0\",\"e_2_3_4_0\",\"e_1_3_5_0\",\"e_5_3_6_0\",\"e_0_5_7_0\",\"e_4_5_10_0\",\"e_3_6_2_0\",\"e_7_6_6_0\",\"e_3_6_7_0\",\"e_2_8_0_0\",\"e_6_8_1_0\",\"e_1_8_5_0\",\"e_7_10_1_0\",\"e_4_10_4_0\"]}",
        "cccccbbbbbbbcgggcbfffffbcgagcbfggggbcgagcbfgbbbbcgagggggbdddcgaaaaaabdedcgdhhhhdbdedcgdhddddbdedcgdhdbbbbdeddddhddddddeddhhheeeeeeeddddddddddddd"),
        new Level("{\"hashcode\":1952184147,\"name\":\"2ext12_2\",\"size\":12,\"fields\":[\"e_4_0_0_0\",\"e_3_1_0_0\",\"e_2_2_0_0\",\"e_6_2_2_0\",\"e_7_3_0_0\",\"e_7_3_8_0\",\"e_1_4_10_0\",\"e_4_5_9_0\",\"e_0_5_10_0\",\"e_1_7_4_0\",\"e_3_8_4_0\",\"e_2_8_11_0\",\"e_6_9_4_0\",\"e_0_9_9_0\"]}",
        "eeeeeeeeeeeeddddbbbbbbbeccgdbcccccbehcgdbchhhcbehcgdbchcccbehcgdbchceeaehcgdbchceaaehcgdbchceaeehcgddchceaechcgggchceaechccccchceeechhhhhhhccccc"),
        new Level("{\"hashcode\":-1571933385,\"name\":\"ext12_14\",\"size\":12,\"fields\":[\"e_3_0_11_0\",\"e_2_3_9_0\",\"e_0_4_4_0\",\"e_6_4_5_0\",\"e_1_4_7_0\",\"e_1_6_4_0\",\"e_7_7_10_0\",\"e_2_8_2_0\",\"e_4_9_2_0\",\"e_7_9_4_0\",\"e_4_10_0_0\",\"e_0_10_10_0\",\"e_3_11_7_0\",\"e_6_11_8_0\"]}",
        "hhhhhhhhhhhdhccccccccchdhcdddddddchdhcdbbbbbdchdhcdbaggbddhdhcdbaagggdhdhcdbbaaagdhdhcdddddagdhdhcceeedagdddhheehedaggggehhhhedaaaageeeeeeddgggg"),
        new Level("{\"hashcode\":422350749,\"name\":\"2ext12_25\",\"size\":12,\"fields\":[\"e_7_0_9_0\",\"e_0_0_10_0\",\"e_4_0_11_0\",\"e_2_1_1_0\",\"e_4_2_1_0\",\"e_2_2_10_0\",\"e_1_4_0_0\",\"e_0_4_6_0\",\"e_7_5_6_0\",\"e_1_5_10_0\",\"e_3_6_6_0\",\"e_3_11_0_0\"]}",
        "dddddhhhhhaedcccdhaaaaaedeecdhacccceddecdhaceeeebdecdhacedddbdecdhhcedbdbdecdddcedbdbdecccccedbdbdeeeeeeedbdbdddddddddbdbbbbbbbbbbbddddddddddddd"),
        new Level("{\"hashcode\":931130780,\"name\":\"ext12_7\",\"size\":12,\"fields\":[\"e_6_1_10_0\",\"e_2_2_9_0\",\"e_3_5_2_0\",\"e_0_5_5_0\",\"e_4_5_6_0\",\"e_7_5_7_0\",\"e_3_6_6_0\",\"e_1_6_8_0\",\"e_6_7_1_0\",\"e_4_7_3_0\",\"e_2_8_1_0\",\"e_0_9_9_0\",\"e_7_9_10_0\",\"e_1_10_1_0\"]}",
        "cccccccccccccggggggggggccgdddddddccccgdaaaaaddddcgdaeeeaaaadcgdaeaehhhadcgaaeadbbhadcgaeeadbhhadccaaaadbhaaddddddddbhahddbbbbbbbhhhddddddddddddd"),
        new Level("{\"hashcode\":-374286579,\"name\":\"2ext12_30\",\"size\":12,\"fields\":[\"e_7_2_9_0\",\"e_0_4_5_0\",\"e_6_4_6_0\",\"e_2_5_11_0\",\"e_3_6_11_0\",\"e_2_7_7_0\",\"e_1_8_10_0\",\"e_3_10_1_0\",\"e_4_10_9_0\",\"e_1_10_10_0\",\"e_4_11_6_0\",\"e_0_11_7_0\",\"e_6_11_8_0\",\"e_7_11_9_0\"]}",
        "cccccccccccccddddddddddccdccccccchdccdceeeeechdccdceaagechdccdceaggechdccdceageechddcdceagecchhhcdceageeeebhcdceaggggebhcdceaaaagebhccceeeeaghhh"),
        new Level("{\"hashcode\":-435680513,\"name\":\"ext12_26\",\"size\":12,\"fields\":[\"e_3_3_3_0\",\"e_1_3_8_0\",\"e_7_4_6_0\",\"e_6_5_1_0\",\"e_2_6_5_0\",\"e_0_7_1_0\",\"e_6_7_6_0\",\"e_0_7_7_0\",\"e_4_8_3_0\",\"e_2_9_2_0\",\"e_3_10_1_0\",\"e_1_10_2_0\",\"e_7_10_8_0\",\"e_4_11_8_0\"]}",
        "eeeeeeeeeeeeeggggghhhhheegeeeghaaaheegedeghabaheegedeghabaheegedeggabaheeeedecgabaheaaddecgabaheaddeecbbbaheadccccbaaaheadbbbbbahhheaaaaaaaaeeee"),
        new Level("{\"hashcode\":-1130419527,\"name\":\"ext12_19\",\"size\":12,\"fields\":[\"e_6_1_10_0\",\"e_7_2_2_0\",\"e_2_3_9_0\",\"e_0_6_6_0\",\"e_4_6_8_0\",\"e_1_6_9_0\",\"e_0_7_10_0\",\"e_6_8_1_0\",\"e_5_8_9_0\",\"e_1_9_0_0\",\"e_5_9_8_0\",\"e_3_9_11_0\",\"e_7_10_0_0\",\"e_3_10_2_0\",\"e_4_10_6_0\",\"e_2_11_0_0\"]}",
        "bbbbbbbbbbbbbggggggggggbbghddddddddbbghdccccccdbbghdcddddddbbghdcdaaaaabbghdcdaeebabbghdcdeebbabbghdcdebbfbbbhhdcdebffbdhhddcdebbbbdcccccddddddd"),
        new Level("{\"hashcode\":844740801,\"name\":\"2ext12_26\",\"size\":12,\"fields\":[\"e_0_0_7_0\",\"e_4_0_8_0\",\"e_4_1_4_0\",\"e_3_1_8_0\",\"e_0_1_9_0\",\"e_7_2_2_0\",\"e_2_2_8_0\",\"e_2_4_3_0\",\"e_1_4_4_0\",\"e_3_4_5_0\",\"e_6_4_7_0\",\"e_1_5_5_0\",\"e_6_7_5_0\",\"e_7_11_0_0\"]}",
        "hhhhhhaaeeeeheeeehaddaaehehhhhadccaeheaaaaaddcaeheacbddgdcaeheacbbdgdcaeheacdddgdcaeheacdgggdcaeheacdddddcaeheacccccccaeheaaaaaaaaaeheeeeeeeeeee"),
        new Level("{\"hashcode\":-432910405,\"name\":\"ext12_28\",\"size\":12,\"fields\":[\"e_0_2_9_0\",\"e_7_3_8_0\",\"e_4_4_8_0\",\"e_3_5_5_0\",\"e_1_5_10_0\",\"e_2_6_8_0\",\"e_0_7_10_0\",\"e_7_9_4_0\",\"e_2_9_11_0\",\"e_4_10_10_0\",\"e_1_10_11_0\",\"e_3_11_5_0\"]}",
        "dddddddddddddbbbbbbbbbbddbhhhhhhhabddbheeeeehabddbheccceeabddbhecdcccabddbhecdddcaaddbhecccdddaddbheeecccddddbhhheeeccccdbbbbbbeeeebddddddbbbbbb"),
        new Level("{\"hashcode\":-1742552056,\"name\":\"2ext12_12\",\"size\":12,\"fields\":[\"e_0_0_6_0\",\"e_2_1_1_0\",\"e_1_1_2_0\",\"e_3_2_0_0\",\"e_7_2_2_0\",\"e_2_2_3_0\",\"e_4_2_7_0\",\"e_0_2_8_0\",\"e_6_3_4_0\",\"e_3_3_7_0\",\"e_6_3_8_0\",\"e_1_4_7_0\",\"e_4_7_4_0\",\"e_7_10_10_0\"]}",
        "ddddddaaaaaadcbbbddeeeeadchcbbdeaaeacchcgbddgaeachhcgbbbgaeachccgggggaeachcaaaaaaaeachcaeeeeeeeachcaaaaaaaaachccccccccccchhhhhhhhhhccccccccccccc"),
        new Level("{\"hashcode\":264482030,\"name\":\"ext12_15\",\"size\":12,\"fields\":[\"e_6_0_0_0\",\"e_3_1_10_0\",\"e_6_2_3_0\",\"e_7_2_8_0\",\"e_2_2_9_0\",\"e_2_3_2_0\",\"e_0_5_9_0\",\"e_3_6_4_0\",\"e_4_6_8_0\",\"e_7_6_9_0\",\"e_5_7_9_0\",\"e_4_8_8_0\",\"e_5_9_4_0\",\"e_1_9_7_0\",\"e_0_9_10_0\",\"e_1_11_0_0\"]}",
        "gfffffffffffgfccccccccdfgfcghhhhhcdfgfcghddddddfgfgghdhhhhhfgfghhdhaaahfgfghddhaehhfgfghhhhaefffgfggggaaebbbgffffgabbbabggggggaaaaabbbbbbbbbbbbb"),
        new Level("{\"hashcode\":1610362792,\"name\":\"2ext12_28\",\"size\":12,\"fields\":[\"e_3_0_11_0\",\"e_4_1_7_0\",\"e_7_1_10_0\",\"e_0_1_11_0\",\"e_0_2_2_0\",\"e_5_2_3_0\",\"e_6_2_6_0\",\"e_3_4_9_0\",\"e_2_5_9_0\",\"e_1_7_1_0\",\"e_2_7_2_0\",\"e_1_7_5_0\",\"e_4_7_7_0\",\"e_5_7_8_0\",\"e_6_9_4_0\",\"e_7_10_1_0\"]}",
        "cccccccccdddcbbbbeeecdhacbafbeggcdhacbafbeegcdhacbafbbegcdhacbaffbegcchacbaafbeggghacbcafbeefghacccafffffghaaaaagggggghaahhhhhhhhhhaaaaaaaaaaaaa"),
        new Level("{\"hashcode\":-1384910052,\"name\":\"ext12_4\",\"size\":12,\"fields\":[\"e_1_0_11_0\",\"e_4_2_9_0\",\"e_0_3_9_0\",\"e_0_4_6_0\",\"e_7_4_7_0\",\"e_3_4_8_0\",\"e_2_4_9_0\",\"e_6_5_6_0\",\"e_5_5_7_0\",\"e_1_5_9_0\",\"e_4_6_6_0\",\"e_5_7_10_0\",\"e_7_9_3_0\",\"e_6_9_9_0\",\"e_2_11_0_0\",\"e_3_11_6_0\"]}",
        "cccccccccccbceeeeeeeeecbceaaaaaaaecbceahhhhhaacbceahaaahdccbceahaggfdbbbceahagefddddceahageffffdceahageeeeedceahagggggedceaaaeeeeeedceeeeedddddd"),
        new Level("{\"hashcode\":-323006365,\"name\":\"ext12_27\",\"size\":12,\"fields\":[\"e_4_1_1_0\",\"e_1_3_2_0\",\"e_2_3_9_0\",\"e_3_4_1_0\",\"e_7_5_6_0\",\"e_6_6_7_0\",\"e_6_7_3_0\",\"e_0_7_7_0\",\"e_7_9_2_0\",\"e_5_9_4_0\",\"e_5_10_1_0\",\"e_0_10_2_0\",\"e_1_11_2_0\",\"e_3_11_3_0\",\"e_4_11_5_0\",\"e_2_11_11_0\"]}",
        "ccccccccccccceeeeeeeeeecccccccccccecbbbddddddcecbdddffffddecbffffhhffdecbfhhhhggfdecbfhggggafdecbfhaaaaafdecbfhafffffdecbfaaddddddecbbbddeeeeeec"),
        new Level("{\"hashcode\":-1799956583,\"name\":\"2ext12_19\",\"size\":12,\"fields\":[\"e_6_0_3_0\",\"e_8_1_1_0\",\"e_1_1_4_0\",\"e_4_1_7_0\",\"e_5_2_6_0\",\"e_7_3_0_0\",\"e_8_3_5_0\",\"e_6_3_8_0\",\"e_7_5_1_0\",\"e_3_6_4_0\",\"e_3_8_1_0\",\"e_1_8_2_0\",\"e_2_8_9_0\",\"e_0_9_8_0\",\"e_4_10_0_0\",\"e_2_10_5_0\",\"e_0_11_0_0\",\"e_5_11_11_0\"]}",
        "hhhgggffffffhihbbgfeeeefhihbggfiiiefhihbgiiigiefiihbgggggiefihhbbbiiiiefiddddbieeeefidbbbbieaaafidbiiiieacafiiiieeeeacafeeeeecccccafaaaaaaaaaaaf"),
        new Level("{\"hashcode\":-1642483376,\"name\":\"ext12_16\",\"size\":12,\"fields\":[\"e_6_2_2_0\",\"e_7_2_10_0\",\"e_3_3_6_0\",\"e_1_4_7_0\",\"e_3_4_11_0\",\"e_2_7_4_0\",\"e_7_7_9_0\",\"e_4_8_2_0\",\"e_4_8_8_0\",\"e_6_9_7_0\",\"e_1_10_10_0\",\"e_0_10_11_0\",\"e_0_11_4_0\",\"e_2_11_8_0\"]}",
        "aaaaaaaaaaaaaccchhhhhhhaacgchaaaaahaacgchadddaaaacgchaabddddacgchhabbbbbacgcchaaaaabacggchhhhhabacegggggeaabaceeeeegeabbaccccceeeabaaaaaaccccaaa")
    };

    /**
     * Static, so a Level can be created without a LevelData instance. Both fields are final
     * Strings, so a Level cannot change after it is built.
     */
    public static class Level {
        /**
         * The JSON text is stored exactly as written, including the escaped quotes from the source
         * literal. Nothing here parses it. A malformed entry or a wrong "hashcode" is only found
         * by whatever code reads it later. In every entry "size" is 12, and "fields" is a list of
         * strings such as "e_2_1_1_0".
         */
        public final String json;
        /**
         * In every entry the layout has 144 characters. That is the JSON "size" squared, 12 × 12.
         * Nothing ties the two together, so a layout edited to a different length would not match
         * its "size" without any error here.
         */
        public final String layout;

        /**
         * Stores both references as given. There is no null check, no trimming, and no check that
         * the layout length matches the size in the JSON. Passing the arguments in the wrong order
         * would compile without complaint, because both parameters are Strings.
         */
        public Level(String json, String layout) {
            this.json = json;
            this.layout = layout;
        }
    }
}
