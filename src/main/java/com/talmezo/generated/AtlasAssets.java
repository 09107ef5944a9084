package com.talmezo.generated;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.talmezo.common.interfaces.IGameAtlasRegion;

/**
 * Simple class containing all image assets like:<br>
 * {@link AtlasAssets.GameAtlas} & {@link AtlasAssets.GameAtlasRegion}.
 */
public class AtlasAssets {

    /**
     * Drops references without calling dispose on any atlas, so this is only for the case where
     * the textures behind them no longer need freeing. Afterwards every atlas and region reads as
     * not loaded, and the next loadAtlases rebuilds them all.
     */
    public static void nullifyAtlases() {
        // Atlases are reset before regions, but the order does not matter here because both loops
        // only clear fields.
        for (GameAtlas atlas : GameAtlas.values()) {
            atlas.nullify();
        }
        for (GameAtlasRegion reg : GameAtlasRegion.values()) {
            reg.nullify();
        }
    }

    /**
     * Loads every single atlas
     */
    public static void loadAtlases() {
        // Atlases must be loaded before regions. GameAtlasRegion.load does nothing unless its
        // owning GameAtlas already has mLoaded set, so swapping these loops would leave every
        // region null.
        for (GameAtlas atlas : GameAtlas.values()) {
            // Calling load twice is harmless because each atlas checks mLoaded first and never
            // builds a second TextureAtlas.
            atlas.load();
        }
        for (GameAtlasRegion reg : GameAtlasRegion.values()) {
            reg.load();
        }
    }

    /**
     * Disposes every loaded atlas.
     */
    public static void disposeAtlases() {
        // Atlas textures are disposed first, and then the regions drop their references. After the
        // first loop the regions still point into disposed textures, so nothing may draw between
        // the two loops.
        for (GameAtlas atlas : GameAtlas.values()) {
            atlas.freeAtlas();
        }
        for (GameAtlasRegion reg : GameAtlasRegion.values()) {
            // Region dispose only clears the reference. The texture memory belongs to the
            // GameAtlas, which is why regions have no texture of their own to free.
            reg.dispose();
        }
    }

    /**
     * Texture atlases (pack files) that hold the {@link AtlasRegion}s.
     */
    public enum GameAtlas {
        /**
         * Each pack name becomes the folder in "data/<name>/pack". For example, WATERPACK is read
         * from "data/water_pack/pack".
         */
        WATERPACK("water_pack"),
        STARTMENUPACK("startmenu_pack"),
        MENUPACK("menu_pack"),
        TUTORIALPACK("tutorial_pack"),
        WORLDSPACK("worlds_pack"),
        GAMEPACK("game_pack");
        // END OF ATLASENUM

        public TextureAtlas mTextureAtlas;
        /**
         * This is set when loading starts and cleared by nullify and freeAtlas.
         * GameAtlasRegion.load reads it to decide whether a region lookup may run.
         */
        public boolean mLoaded = false;
        String mAtlasPackName;


        GameAtlas(String atlasPackName) {
            mAtlasPackName = atlasPackName;
        }

        /**
         * Use only in {@code AtlasAssets.nullifyAtlases} method!
         */
        public void nullify() {
            // No dispose happens here, unlike freeAtlas. The TextureAtlas object is simply
            // forgotten.
            mLoaded = false;
            mTextureAtlas = null;
        }

        public void load() {
            // Loading is skipped when mLoaded is already true, so repeated calls keep the first
            // TextureAtlas.
            if (!mLoaded) {
                // The flag is set before the TextureAtlas is constructed.
                mLoaded = true;
                mTextureAtlas = new TextureAtlas(Gdx.files.internal("data/" + mAtlasPackName + "/pack"));
            }
        }

        public void freeAtlas() {
            // The null check lets freeAtlas run on an atlas that was never loaded or was already
            // freed. Repeated calls are therefore allowed.
            if (this.mTextureAtlas != null) this.mTextureAtlas.dispose();
            mTextureAtlas = null;
            mLoaded = false;
        }

        /**
         * Finds given <b>regionName</b> on this <b>GameAtlas</b>
         *
         * @param regionName case matters!
         * @return null if that given name does not exist in an atlas!
         */
        public AtlasRegion findRegion(String regionName) {
            // When the atlas is not loaded, this only prints a message and then continues to the
            // lookup below.
            if (!mLoaded) {
                System.out.println("Atlas not loaded when loading region! name: " + regionName);
            }
            // The lookup is case-sensitive and returns null when the pack has no region with that
            // name.
            return mTextureAtlas.findRegion(regionName);
        }
    }

    /**
     * Region enum index table, use this to get access to images from a pack file.<br>
     * <ul>
     * <li> 1. {@code AALTO2OPACITY}</li>
     * <li> 2. {@code AALTO3OPACITY}</li>
     * <li> 3. {@code AALTO4OPACITYWHITE}</li>
     * <li> 4. {@code AALTOSTRAIGHT}</li>
     * <li> 5. {@code F001}</li>
     * <li> 6. {@code F002}</li>
     * <li> 7. {@code F003}</li>
     * <li> 8. {@code F004}</li>
     * <li> 9. {@code V001}</li>
     * <li> 10. {@code V002}</li>
     * <li> 11. {@code V003}</li>
     * <li> 12. {@code KANILOGO}</li>
     * <li> 13. {@code LIBGDX}</li>
     * <li> 14. {@code ACHIEVBUTTON}</li>
     * <li> 15. {@code BACKBUTTON}</li>
     * <li> 16. {@code BUTTONHELP}</li>
     * <li> 17. {@code BUTTONMUSIC}</li>
     * <li> 18. {@code BUTTONNOSOUND}</li>
     * <li> 19. {@code BUTTONPAGE}</li>
     * <li> 20. {@code BUTTONPAGECURRENT}</li>
     * <li> 21. {@code BUTTONSETTINGS}</li>
     * <li> 22. {@code BUTTONSHOP}</li>
     * <li> 23. {@code ENABLED}</li>
     * <li> 24. {@code ENGLISHICON}</li>
     * <li> 25. {@code EXITBUTTON}</li>
     * <li> 26. {@code FRENCHICON}</li>
     * <li> 27. {@code GRADIENTBLACK}</li>
     * <li> 28. {@code GRADIENTSUNSET}</li>
     * <li> 29. {@code GRADIENTSUNSET2}</li>
     * <li> 30. {@code HOHTOHYRRA}</li>
     * <li> 31. {@code LANGUAGE}</li>
     * <li> 32. {@code LEVEL_CLEARED_TEXT}</li>
     * <li> 33. {@code LOGONEW2}</li>
     * <li> 34. {@code LONGBUTTON}</li>
     * <li> 35. {@code MENUBUTTON}</li>
     * <li> 36. {@code NEXTLEVELBUTTON}</li>
     * <li> 37. {@code PIKKUTAHTI}</li>
     * <li> 38. {@code PINGUJAFISU}</li>
     * <li> 39. {@code PLAYBUTTON}</li>
     * <li> 40. {@code POWERUPSMALLFISH}</li>
     * <li> 41. {@code POWERUPSUPERFREEZE}</li>
     * <li> 42. {@code POWERUPSUPERSHRINK}</li>
     * <li> 43. {@code POWERUPSUPERSLOW}</li>
     * <li> 44. {@code RETRYBUTTON}</li>
     * <li> 45. {@code STAR_ICE}</li>
     * <li> 46. {@code STARBA}</li>
     * <li> 47. {@code TUT11}</li>
     * <li> 48. {@code TUT12}</li>
     * <li> 49. {@code TUT13}</li>
     * <li> 50. {@code TUT14}</li>
     * <li> 51. {@code TUT15}</li>
     * <li> 52. {@code TUT16}</li>
     * <li> 53. {@code TUT17}</li>
     * <li> 54. {@code TUT18}</li>
     * <li> 55. {@code ACHIEVEMENT3STARS}</li>
     * <li> 56. {@code ACHIEVEMENTCHORUS}</li>
     * <li> 57. {@code ACHIEVEMENTDIAMOND}</li>
     * <li> 58. {@code ACHIEVEMENTFABO}</li>
     * <li> 59. {@code ACHIEVEMENTICEBRONZE}</li>
     * <li> 60. {@code ACHIEVEMENTICEGOLD}</li>
     * <li> 61. {@code ACHIEVEMENTICEICE}</li>
     * <li> 62. {@code ACHIEVEMENTICESILVER}</li>
     * <li> 63. {@code ACHIEVEMENTMURSU}</li>
     * <li> 64. {@code ACHIEVEMENTRATE5STARS}</li>
     * <li> 65. {@code ACHIEVEMENTROCKS}</li>
     * <li> 66. {@code ACHIEVEMENTSLICE}</li>
     * <li> 67. {@code ACHIEVEMENTUNDERPAR}</li>
     * <li> 68. {@code ACHIEVEMENTWORLD1}</li>
     * <li> 69. {@code ACHIEVEMENTXPLODE}</li>
     * <li> 70. {@code ACHIVEMENTPOWERUPS}</li>
     * <li> 71. {@code ADFREE1}</li>
     * <li> 72. {@code BUTTONFACEBOOK}</li>
     * <li> 73. {@code BUTTONINFO}</li>
     * <li> 74. {@code DISABLED}</li>
     * <li> 75. {@code GETMONEY}</li>
     * <li> 76. {@code JAALAUTTA1}</li>
     * <li> 77. {@code JAALAUTTA2}</li>
     * <li> 78. {@code JAALAUTTA3}</li>
     * <li> 79. {@code JAALAUTTA4}</li>
     * <li> 80. {@code JAALAUTTA5}</li>
     * <li> 81. {@code JAALAUTTA6}</li>
     * <li> 82. {@code JAALAUTTA7}</li>
     * <li> 83. {@code LOCK}</li>
     * <li> 84. {@code LOCKGRAPHIC}</li>
     * <li> 85. {@code MODE1}</li>
     * <li> 86. {@code MODE2}</li>
     * <li> 87. {@code MODE3}</li>
     * <li> 88. {@code SUNSETLAUTTA1}</li>
     * <li> 89. {@code SUNSETLAUTTA2}</li>
     * <li> 90. {@code SUNSETLAUTTA3}</li>
     * <li> 91. {@code SUNSETLAUTTA4}</li>
     * <li> 92. {@code SUNSETLEVELS}</li>
     * <li> 93. {@code THEME1}</li>
     * <li> 94. {@code THEME2}</li>
     * <li> 95. {@code THEMESWITCH}</li>
     * <li> 96. {@code THEMESWITCH1}</li>
     * <li> 97. {@code THEMESWITCH1R}</li>
     * <li> 98. {@code THEMESWITCHR}</li>
     * <li> 99. {@code UNLOCKED}</li>
     * <li> 100. {@code VIHREEJAALAUTTA1}</li>
     * <li> 101. {@code VIHREEJAALAUTTA2}</li>
     * <li> 102. {@code VIHREEJAALAUTTA3}</li>
     * <li> 103. {@code VIHREEJAALAUTTA4}</li>
     * <li> 104. {@code BUBBLE}</li>
     * <li> 105. {@code CANNONFIRE}</li>
     * <li> 106. {@code CANNONSMOKE}</li>
     * <li> 107. {@code FADEOUT}</li>
     * <li> 108. {@code FISUKOLIKKO1}</li>
     * <li> 109. {@code GEYSERE}</li>
     * <li> 110. {@code H001}</li>
     * <li> 111. {@code H002}</li>
     * <li> 112. {@code H003}</li>
     * <li> 113. {@code H004}</li>
     * <li> 114. {@code H005}</li>
     * <li> 115. {@code HIUTALE}</li>
     * <li> 116. {@code HIUTALE2}</li>
     * <li> 117. {@code HIUTALE3}</li>
     * <li> 118. {@code HIUTALE4}</li>
     * <li> 119. {@code HUUTOMERKKI}</li>
     * <li> 120. {@code HYPPYRI}</li>
     * <li> 121. {@code ICECUT}</li>
     * <li> 122. {@code ICELUMP}</li>
     * <li> 123. {@code ICELUMP2}</li>
     * <li> 124. {@code JAAMURSU}</li>
     * <li> 125. {@code JAAPALA1}</li>
     * <li> 126. {@code JAAPALA2}</li>
     * <li> 127. {@code JAAPALA3}</li>
     * <li> 128. {@code JAAPALA4}</li>
     * <li> 129. {@code JAASIRPALE}</li>
     * <li> 130. {@code KAVELEVA001}</li>
     * <li> 131. {@code KAVELEVA002}</li>
     * <li> 132. {@code KAVELEVA003}</li>
     * <li> 133. {@code KAVELEVA004}</li>
     * <li> 134. {@code KIVI1}</li>
     * <li> 135. {@code KIVI2}</li>
     * <li> 136. {@code LUMIRINKELI}</li>
     * <li> 137. {@code PAUSENAPPI}</li>
     * <li> 138. {@code PENGUINSHADOW}</li>
     * <li> 139. {@code PINGU64}</li>
     * <li> 140. {@code PINGVIINIHIUTALE}</li>
     * <li> 141. {@code POM001}</li>
     * <li> 142. {@code POM002}</li>
     * <li> 143. {@code POM003}</li>
     * <li> 144. {@code POM004}</li>
     * <li> 145. {@code POM005}</li>
     * <li> 146. {@code POM006}</li>
     * <li> 147. {@code POM007}</li>
     * <li> 148. {@code POMPPU001}</li>
     * <li> 149. {@code POMPPU002}</li>
     * <li> 150. {@code POMPPU003}</li>
     * <li> 151. {@code POMPPU004}</li>
     * <li> 152. {@code POMPPU005}</li>
     * <li> 153. {@code POMPPU006}</li>
     * <li> 154. {@code POMPPU007}</li>
     * <li> 155. {@code POMPPU008}</li>
     * <li> 156. {@code POMPPUKAVELY001}</li>
     * <li> 157. {@code POMPPUKAVELY002}</li>
     * <li> 158. {@code POMPPUKAVELY003}</li>
     * <li> 159. {@code POMPPUKAVELY004}</li>
     * <li> 160. {@code POWERUPALLO}</li>
     * <li> 161. {@code POWERUPFISH}</li>
     * <li> 162. {@code POWERUPFREEZE}</li>
     * <li> 163. {@code POWERUPMINIMIZE}</li>
     * <li> 164. {@code POWERUPNAPPI}</li>
     * <li> 165. {@code POWERUPSLICEROCK}</li>
     * <li> 166. {@code POWERUPSLOWDOWN}</li>
     * <li> 167. {@code ROCK_BIG_OLD}</li>
     * <li> 168. {@code ROCK1OLD}</li>
     * <li> 169. {@code ROCKNEW}</li>
     * <li> 170. {@code ROCKNEW2}</li>
     * <li> 171. {@code SATKIVAPIENI1}</li>
     * <li> 172. {@code SATKIVAPIENI2}</li>
     * <li> 173. {@code SATKIVAPIENI3}</li>
     * <li> 174. {@code SATKIVAPIENI4}</li>
     * <li> 175. {@code SATKIVAPIENI5}</li>
     * <li> 176. {@code SATKIVAPIENI6}</li>
     * <li> 177. {@code SEALSTATUE}</li>
     * <li> 178. {@code SHINE}</li>
     * <li> 179. {@code SPARKLE}</li>
     * <li> 180. {@code SPARKLEBROWN}</li>
     * <li> 181. {@code SPARKLESNOW}</li>
     * <li> 182. {@code SPARKLESNOW2}</li>
     * <li> 183. {@code SPARKLEWATER}</li>
     * <li> 184. {@code SPARKLEWATER2}</li>
     * <li> 185. {@code SPARKLEWATER3}</li>
     * <li> 186. {@code SPARKLEWATER4}</li>
     * <li> 187. {@code SPARKLEWATER5}</li>
     * <li> 188. {@code UUSIPINGUKAVELEVA001}</li>
     * <li> 189. {@code UUSIPINGUKAVELEVA002}</li>
     * <li> 190. {@code UUSIPINGUKAVELEVA003}</li>
     * <li> 191. {@code UUSIPINGUKAVELEVA004}</li>
     * <li> 192. {@code VESILASI1}</li>
     * <li> 193. {@code VESILASI2}</li>
     * <li> 194. {@code VESILASIVESI_ALAOSA}</li>
     * <li> 195. {@code VESILASIVESI}</li>
     * <li> 196. {@code XPLODEKUPERKEIKKA001}</li>
     * <li> 197. {@code XPLODEKUPERKEIKKA002}</li>
     * <li> 198. {@code XPLODEKUPERKEIKKA003}</li>
     * <li> 199. {@code XPLODEKUPERKEIKKA004}</li>
     * <li> 200. {@code XPLODEKUPERKEIKKA005}</li>
     * <li> 201. {@code XPLODEKUPERKEIKKA006}</li>
     * <li> 202. {@code XPLODEKUPERKEIKKA007}</li>
     * <li> 203. {@code XPLODEKUPERKEIKKA008}</li>
     * <li> 204. {@code XPLODEKUPERKEIKKA009}</li>
     * <li> 205. {@code XPLODEKUPERKEIKKA010}</li>
     * <li> 206. {@code XPLODEKUPERKEIKKA011}</li>
     * <li> 207. {@code XPLODEKUPERKEIKKA012}</li>
     * <li> 208. {@code XPLODESLIDE}</li>
     * <li> 209. {@code XPLODEWALK001}</li>
     * <li> 210. {@code XPLODEWALK002}</li>
     * <li> 211. {@code XPLODEWALK003}</li>
     * <li> 212. {@code XPLODEWALK004}</li>
     * </ul>
     */
    public enum GameAtlasRegion implements IGameAtlasRegion {
        /**
         * Each constant names its owning pack and the exact region name inside that pack. The
         * string must match the packed image name character for character. Declaration order is
         * the same as the numbered index table above.
         */
        AALTO2OPACITY(GameAtlas.WATERPACK, "aalto2opacity"),
        AALTO3OPACITY(GameAtlas.WATERPACK, "aalto3opacity"),
        AALTO4OPACITYWHITE(GameAtlas.WATERPACK, "aalto4opacitywhite"),
        AALTOSTRAIGHT(GameAtlas.WATERPACK, "aaltostraight"),
        F001(GameAtlas.WATERPACK, "f001"),
        F002(GameAtlas.WATERPACK, "f002"),
        F003(GameAtlas.WATERPACK, "f003"),
        F004(GameAtlas.WATERPACK, "f004"),
        V001(GameAtlas.WATERPACK, "v001"),
        V002(GameAtlas.WATERPACK, "v002"),
        V003(GameAtlas.WATERPACK, "v003"),
        KANILOGO(GameAtlas.STARTMENUPACK, "kanilogo"),
        LIBGDX(GameAtlas.STARTMENUPACK, "libgdx"),
        ACHIEVBUTTON(GameAtlas.MENUPACK, "achievbutton"),
        BACKBUTTON(GameAtlas.MENUPACK, "backbutton"),
        BUTTONHELP(GameAtlas.MENUPACK, "buttonhelp"),
        BUTTONMUSIC(GameAtlas.MENUPACK, "buttonmusic"),
        BUTTONNOSOUND(GameAtlas.MENUPACK, "buttonnosound"),
        BUTTONPAGE(GameAtlas.MENUPACK, "buttonpage"),
        BUTTONPAGECURRENT(GameAtlas.MENUPACK, "buttonpagecurrent"),
        BUTTONSETTINGS(GameAtlas.MENUPACK, "buttonsettings"),
        BUTTONSHOP(GameAtlas.MENUPACK, "buttonshop"),
        ENABLED(GameAtlas.MENUPACK, "enabled"),
        ENGLISHICON(GameAtlas.MENUPACK, "englishicon"),
        EXITBUTTON(GameAtlas.MENUPACK, "exitbutton"),
        FRENCHICON(GameAtlas.MENUPACK, "frenchicon"),
        GRADIENTBLACK(GameAtlas.MENUPACK, "gradientblack"),
        GRADIENTSUNSET(GameAtlas.MENUPACK, "gradientsunset"),
        GRADIENTSUNSET2(GameAtlas.MENUPACK, "gradientsunset2"),
        HOHTOHYRRA(GameAtlas.MENUPACK, "hohtohyrra"),
        LANGUAGE(GameAtlas.MENUPACK, "language"),
        /**
         * Hyphens in a region name appear as underscores in the constant name, so
         * LEVEL_CLEARED_TEXT looks up "level-cleared-text".
         */
        LEVEL_CLEARED_TEXT(GameAtlas.MENUPACK, "level-cleared-text"),
        LOGONEW2(GameAtlas.MENUPACK, "logonew2"),
        LONGBUTTON(GameAtlas.MENUPACK, "longbutton"),
        MENUBUTTON(GameAtlas.MENUPACK, "menubutton"),
        NEXTLEVELBUTTON(GameAtlas.MENUPACK, "nextlevelbutton"),
        PIKKUTAHTI(GameAtlas.MENUPACK, "pikkutahti"),
        PINGUJAFISU(GameAtlas.MENUPACK, "pingujafisu"),
        PLAYBUTTON(GameAtlas.MENUPACK, "playbutton"),
        POWERUPSMALLFISH(GameAtlas.MENUPACK, "powerupsmallfish"),
        POWERUPSUPERFREEZE(GameAtlas.MENUPACK, "powerupsuperfreeze"),
        POWERUPSUPERSHRINK(GameAtlas.MENUPACK, "powerupsupershrink"),
        POWERUPSUPERSLOW(GameAtlas.MENUPACK, "powerupsuperslow"),
        RETRYBUTTON(GameAtlas.MENUPACK, "retrybutton"),
        STAR_ICE(GameAtlas.MENUPACK, "star-ice"),
        STARBA(GameAtlas.MENUPACK, "starba"),
        TUT11(GameAtlas.TUTORIALPACK, "tut11"),
        TUT12(GameAtlas.TUTORIALPACK, "tut12"),
        TUT13(GameAtlas.TUTORIALPACK, "tut13"),
        TUT14(GameAtlas.TUTORIALPACK, "tut14"),
        TUT15(GameAtlas.TUTORIALPACK, "tut15"),
        TUT16(GameAtlas.TUTORIALPACK, "tut16"),
        TUT17(GameAtlas.TUTORIALPACK, "tut17"),
        TUT18(GameAtlas.TUTORIALPACK, "tut18"),
        ACHIEVEMENT3STARS(GameAtlas.WORLDSPACK, "achievement3stars"),
        ACHIEVEMENTCHORUS(GameAtlas.WORLDSPACK, "achievementchorus"),
        ACHIEVEMENTDIAMOND(GameAtlas.WORLDSPACK, "achievementdiamond"),
        ACHIEVEMENTFABO(GameAtlas.WORLDSPACK, "achievementfabo"),
        ACHIEVEMENTICEBRONZE(GameAtlas.WORLDSPACK, "achievementicebronze"),
        ACHIEVEMENTICEGOLD(GameAtlas.WORLDSPACK, "achievementicegold"),
        ACHIEVEMENTICEICE(GameAtlas.WORLDSPACK, "achievementiceice"),
        ACHIEVEMENTICESILVER(GameAtlas.WORLDSPACK, "achievementicesilver"),
        ACHIEVEMENTMURSU(GameAtlas.WORLDSPACK, "achievementmursu"),
        ACHIEVEMENTRATE5STARS(GameAtlas.WORLDSPACK, "achievementrate5stars"),
        ACHIEVEMENTROCKS(GameAtlas.WORLDSPACK, "achievementrocks"),
        ACHIEVEMENTSLICE(GameAtlas.WORLDSPACK, "achievementslice"),
        ACHIEVEMENTUNDERPAR(GameAtlas.WORLDSPACK, "achievementunderpar"),
        ACHIEVEMENTWORLD1(GameAtlas.WORLDSPACK, "achievementworld1"),
        ACHIEVEMENTXPLODE(GameAtlas.WORLDSPACK, "achievementxplode"),
        ACHIVEMENTPOWERUPS(GameAtlas.WORLDSPACK, "achivementpowerups"),
        ADFREE1(GameAtlas.WORLDSPACK, "adfree1"),
        BUTTONFACEBOOK(GameAtlas.WORLDSPACK, "buttonfacebook"),
        BUTTONINFO(GameAtlas.WORLDSPACK, "buttoninfo"),
        DISABLED(GameAtlas.WORLDSPACK, "disabled"),
        GETMONEY(GameAtlas.WORLDSPACK, "getmoney"),
        JAALAUTTA1(GameAtlas.WORLDSPACK, "jaalautta1"),
        JAALAUTTA2(GameAtlas.WORLDSPACK, "jaalautta2"),
        JAALAUTTA3(GameAtlas.WORLDSPACK, "jaalautta3"),
        JAALAUTTA4(GameAtlas.WORLDSPACK, "jaalautta4"),
        JAALAUTTA5(GameAtlas.WORLDSPACK, "jaalautta5"),
        JAALAUTTA6(GameAtlas.WORLDSPACK, "jaalautta6"),
        JAALAUTTA7(GameAtlas.WORLDSPACK, "jaalautta7"),
        LOCK(GameAtlas.WORLDSPACK, "lock"),
        LOCKGRAPHIC(GameAtlas.WORLDSPACK, "lockgraphic"),
        MODE1(GameAtlas.WORLDSPACK, "mode1"),
        MODE2(GameAtlas.WORLDSPACK, "mode2"),
        MODE3(GameAtlas.WORLDSPACK, "mode3"),
        SUNSETLAUTTA1(GameAtlas.WORLDSPACK, "sunsetlautta1"),
        SUNSETLAUTTA2(GameAtlas.WORLDSPACK, "sunsetlautta2"),
        SUNSETLAUTTA3(GameAtlas.WORLDSPACK, "sunsetlautta3"),
        SUNSETLAUTTA4(GameAtlas.WORLDSPACK, "sunsetlautta4"),
        SUNSETLEVELS(GameAtlas.WORLDSPACK, "sunsetlevels"),
        THEME1(GameAtlas.WORLDSPACK, "theme1"),
        THEME2(GameAtlas.WORLDSPACK, "theme2"),
        THEMESWITCH(GameAtlas.WORLDSPACK, "themeswitch"),
        THEMESWITCH1(GameAtlas.WORLDSPACK, "themeswitch1"),
        THEMESWITCH1R(GameAtlas.WORLDSPACK, "themeswitch1r"),
        THEMESWITCHR(GameAtlas.WORLDSPACK, "themeswitchr"),
        UNLOCKED(GameAtlas.WORLDSPACK, "unlocked"),
        VIHREEJAALAUTTA1(GameAtlas.WORLDSPACK, "vihreejaalautta1"),
        VIHREEJAALAUTTA2(GameAtlas.WORLDSPACK, "vihreejaalautta2"),
        VIHREEJAALAUTTA3(GameAtlas.WORLDSPACK, "vihreejaalautta3"),
        VIHREEJAALAUTTA4(GameAtlas.WORLDSPACK, "vihreejaalautta4"),
        BUBBLE(GameAtlas.GAMEPACK, "bubble"),
        CANNONFIRE(GameAtlas.GAMEPACK, "cannonfire"),
        CANNONSMOKE(GameAtlas.GAMEPACK, "cannonsmoke"),
        FADEOUT(GameAtlas.GAMEPACK, "fadeout"),
        FISUKOLIKKO1(GameAtlas.GAMEPACK, "fisukolikko1"),
        GEYSERE(GameAtlas.GAMEPACK, "geysere"),
        H001(GameAtlas.GAMEPACK, "h001"),
        H002(GameAtlas.GAMEPACK, "h002"),
        H003(GameAtlas.GAMEPACK, "h003"),
        H004(GameAtlas.GAMEPACK, "h004"),
        H005(GameAtlas.GAMEPACK, "h005"),
        HIUTALE(GameAtlas.GAMEPACK, "hiutale"),
        HIUTALE2(GameAtlas.GAMEPACK, "hiutale2"),
        HIUTALE3(GameAtlas.GAMEPACK, "hiutale3"),
        HIUTALE4(GameAtlas.GAMEPACK, "hiutale4"),
        HUUTOMERKKI(GameAtlas.GAMEPACK, "huutomerkki"),
        HYPPYRI(GameAtlas.GAMEPACK, "hyppyri"),
        ICECUT(GameAtlas.GAMEPACK, "icecut"),
        ICELUMP(GameAtlas.GAMEPACK, "icelump"),
        ICELUMP2(GameAtlas.GAMEPACK, "icelump2"),
        JAAMURSU(GameAtlas.GAMEPACK, "jaamursu"),
        JAAPALA1(GameAtlas.GAMEPACK, "jaapala1"),
        JAAPALA2(GameAtlas.GAMEPACK, "jaapala2"),
        JAAPALA3(GameAtlas.GAMEPACK, "jaapala3"),
        JAAPALA4(GameAtlas.GAMEPACK, "jaapala4"),
        JAASIRPALE(GameAtlas.GAMEPACK, "jaasirpale"),
        KAVELEVA001(GameAtlas.GAMEPACK, "kaveleva001"),
        KAVELEVA002(GameAtlas.GAMEPACK, "kaveleva002"),
        KAVELEVA003(GameAtlas.GAMEPACK, "kaveleva003"),
        KAVELEVA004(GameAtlas.GAMEPACK, "kaveleva004"),
        KIVI1(GameAtlas.GAMEPACK, "kivi1"),
        KIVI2(GameAtlas.GAMEPACK, "kivi2"),
        LUMIRINKELI(GameAtlas.GAMEPACK, "lumirinkeli"),
        PAUSENAPPI(GameAtlas.GAMEPACK, "pausenappi"),
        PENGUINSHADOW(GameAtlas.GAMEPACK, "penguinshadow"),
        PINGU64(GameAtlas.GAMEPACK, "pingu64"),
        PINGVIINIHIUTALE(GameAtlas.GAMEPACK, "pingviinihiutale"),
        POM001(GameAtlas.GAMEPACK, "pom001"),
        POM002(GameAtlas.GAMEPACK, "pom002"),
        POM003(GameAtlas.GAMEPACK, "pom003"),
        POM004(GameAtlas.GAMEPACK, "pom004"),
        POM005(GameAtlas.GAMEPACK, "pom005"),
        POM006(GameAtlas.GAMEPACK, "pom006"),
        POM007(GameAtlas.GAMEPACK, "pom007"),
        POMPPU001(GameAtlas.GAMEPACK, "pomppu001"),
        POMPPU002(GameAtlas.GAMEPACK, "pomppu002"),
        POMPPU003(GameAtlas.GAMEPACK, "pomppu003"),
        POMPPU004(GameAtlas.GAMEPACK, "pomppu004"),
        POMPPU005(GameAtlas.GAMEPACK, "pomppu005"),
        POMPPU006(GameAtlas.GAMEPACK, "pomppu006"),
        POMPPU007(GameAtlas.GAMEPACK, "pomppu007"),
        POMPPU008(GameAtlas.GAMEPACK, "pomppu008"),
        POMPPUKAVELY001(GameAtlas.GAMEPACK, "pomppukavely001"),
        POMPPUKAVELY002(GameAtlas.GAMEPACK, "pomppukavely002"),
        POMPPUKAVELY003(GameAtlas.GAMEPACK, "pomppukavely003"),
        POMPPUKAVELY004(GameAtlas.GAMEPACK, "pomppukavely004"),
        POWERUPALLO(GameAtlas.GAMEPACK, "powerupallo"),
        POWERUPFISH(GameAtlas.GAMEPACK, "powerupfish"),
        POWERUPFREEZE(GameAtlas.GAMEPACK, "powerupfreeze"),
        POWERUPMINIMIZE(GameAtlas.GAMEPACK, "powerupminimize"),
        POWERUPNAPPI(GameAtlas.GAMEPACK, "powerupnappi"),
        POWERUPSLICEROCK(GameAtlas.GAMEPACK, "powerupslicerock"),
        POWERUPSLOWDOWN(GameAtlas.GAMEPACK, "powerupslowdown"),
        ROCK_BIG_OLD(GameAtlas.GAMEPACK, "rock-big-old"),
        ROCK1OLD(GameAtlas.GAMEPACK, "rock1old"),
        ROCKNEW(GameAtlas.GAMEPACK, "rocknew"),
        ROCKNEW2(GameAtlas.GAMEPACK, "rocknew2"),
        SATKIVAPIENI1(GameAtlas.GAMEPACK, "satkivapieni1"),
        SATKIVAPIENI2(GameAtlas.GAMEPACK, "satkivapieni2"),
        SATKIVAPIENI3(GameAtlas.GAMEPACK, "satkivapieni3"),
        SATKIVAPIENI4(GameAtlas.GAMEPACK, "satkivapieni4"),
        SATKIVAPIENI5(GameAtlas.GAMEPACK, "satkivapieni5"),
        SATKIVAPIENI6(GameAtlas.GAMEPACK, "satkivapieni6"),
        SEALSTATUE(GameAtlas.GAMEPACK, "sealstatue"),
        SHINE(GameAtlas.GAMEPACK, "shine"),
        SPARKLE(GameAtlas.GAMEPACK, "sparkle"),
        SPARKLEBROWN(GameAtlas.GAMEPACK, "sparklebrown"),
        SPARKLESNOW(GameAtlas.GAMEPACK, "sparklesnow"),
        SPARKLESNOW2(GameAtlas.GAMEPACK, "sparklesnow2"),
        SPARKLEWATER(GameAtlas.GAMEPACK, "sparklewater"),
        SPARKLEWATER2(GameAtlas.GAMEPACK, "sparklewater2"),
        SPARKLEWATER3(GameAtlas.GAMEPACK, "sparklewater3"),
        SPARKLEWATER4(GameAtlas.GAMEPACK, "sparklewater4"),
        SPARKLEWATER5(GameAtlas.GAMEPACK, "sparklewater5"),
        UUSIPINGUKAVELEVA001(GameAtlas.GAMEPACK, "uusipingukaveleva001"),
        UUSIPINGUKAVELEVA002(GameAtlas.GAMEPACK, "uusipingukaveleva002"),
        UUSIPINGUKAVELEVA003(GameAtlas.GAMEPACK, "uusipingukaveleva003"),
        UUSIPINGUKAVELEVA004(GameAtlas.GAMEPACK, "uusipingukaveleva004"),
        VESILASI1(GameAtlas.GAMEPACK, "vesilasi1"),
        VESILASI2(GameAtlas.GAMEPACK, "vesilasi2"),
        VESILASIVESI_ALAOSA(GameAtlas.GAMEPACK, "vesilasivesi-alaosa"),
        VESILASIVESI(GameAtlas.GAMEPACK, "vesilasivesi"),
        XPLODEKUPERKEIKKA001(GameAtlas.GAMEPACK, "xplodekuperkeikka001"),
        XPLODEKUPERKEIKKA002(GameAtlas.GAMEPACK, "xplodekuperkeikka002"),
        XPLODEKUPERKEIKKA003(GameAtlas.GAMEPACK, "xplodekuperkeikka003"),
        XPLODEKUPERKEIKKA004(GameAtlas.GAMEPACK, "xplodekuperkeikka004"),
        XPLODEKUPERKEIKKA005(GameAtlas.GAMEPACK, "xplodekuperkeikka005"),
        XPLODEKUPERKEIKKA006(GameAtlas.GAMEPACK, "xplodekuperkeikka006"),
        XPLODEKUPERKEIKKA007(GameAtlas.GAMEPACK, "xplodekuperkeikka007"),
        XPLODEKUPERKEIKKA008(GameAtlas.GAMEPACK, "xplodekuperkeikka008"),
        XPLODEKUPERKEIKKA009(GameAtlas.GAMEPACK, "xplodekuperkeikka009"),
        XPLODEKUPERKEIKKA010(GameAtlas.GAMEPACK, "xplodekuperkeikka010"),
        XPLODEKUPERKEIKKA011(GameAtlas.GAMEPACK, "xplodekuperkeikka011"),
        XPLODEKUPERKEIKKA012(GameAtlas.GAMEPACK, "xplodekuperkeikka012"),
        XPLODESLIDE(GameAtlas.GAMEPACK, "xplodeslide"),
        XPLODEWALK001(GameAtlas.GAMEPACK, "xplodewalk001"),
        XPLODEWALK002(GameAtlas.GAMEPACK, "xplodewalk002"),
        XPLODEWALK003(GameAtlas.GAMEPACK, "xplodewalk003"),
        XPLODEWALK004(GameAtlas.GAMEPACK, "xplodewalk004");
        // END OF ATLASREGIONENUM


        private AtlasRegion atlasregion;
        /**
         * This is true once a lookup has run against a loaded atlas, even if that lookup returned
         * null for a name missing from the pack.
         */
        public boolean mLoaded = false;
        String mImagename;
        /**
         * The owning atlas has to be loaded before load() on this region has any effect.
         */
        GameAtlas mAtlas;

        GameAtlasRegion(GameAtlas atlas, String str) {
            mImagename = str;
            mAtlas = atlas;
        }

        /**
         * Use only in {@code AtlasAssets.nullifyAtlases} method!
         */
        public void nullify() {
            // This only forgets the reference. The owning GameAtlas decides what happens to the
            // texture.
            mLoaded = false;
            atlasregion = null;
        }

        /**
         * <b>Dont save</b> / try to change fields of
         * that {@link AtlasRegion}, if you need to, use {@code GameAtlas.findRegion}
         * instead and create a new region.
         * @return returns reference, <b>Dont save</b>
         */
        @Override
        public AtlasRegion getRegionDONTSAVEIT() {
            // This is the shared instance cached by load(). It stays null until load() has run
            // against a loaded atlas, and it is null again after dispose or nullify.
            return atlasregion;
        }

        /**
         * This uses the cached region, so it requires load() to have succeeded first.
         */
        public int getRegionWidth() {
            return atlasregion.getRegionWidth();
        }

        public int getRegionHeight() {
            return atlasregion.getRegionHeight();
        }

        /** Loads given atlasRegion as new {@link AtlasRegion}
         */
        public void load() {
            // Both conditions are needed. If the atlas is not loaded, the region stays unloaded
            // and a later load() can retry. If the region is already loaded, the lookup is not
            // repeated.
            if (mAtlas.mLoaded && !mLoaded) {
                mLoaded = true;
                atlasregion = mAtlas.findRegion(mImagename);
            }
        }

        public void dispose() {
            // Nothing changes for a region that was never loaded, so repeated dispose calls are
            // allowed.
            if (mLoaded) {
                mLoaded = false;
                atlasregion = null;
            }
        }

        /**
         * The float cast prevents integer division. For a 200x100 region and givenWidth 50, the
         * result is 100/200*50 = 25, whereas int division would give 0.
         */
        @Override
        public float getHeightKeepScale(float givenWidth) {
            // The region must have non-zero width, or the ratio becomes infinite or NaN.
            return (float) getRegionHeight() / getRegionWidth() * givenWidth;
        }

        /**
         * This mirrors getHeightKeepScale. For a 200x100 region and givenHeight 25, the result is
         * 200/100*25 = 50.
         */
        @Override
        public float getWidthKeepScale(float givenHeight) {
            return (float) getRegionWidth() / getRegionHeight() * givenHeight;
        }

        /**
         * The width and height are in the same units the SpriteBatch projection uses. The image is
         * stretched to fit them, with no ratio kept.
         */
        public void draw(SpriteBatch batch, float x, float y, float width, float height) {
            batch.draw(atlasregion, x, y, width, height);
        }

        /**
         * Draws this regionImage on {@code SpriteBatch} with given x, y, width
         * and automatically calculated height that way that the scale of given
         * image is same as the scale of the drawn image
         */
        public void drawKeepRatio(SpriteBatch batch, float x, float y, float width) {
            // The height follows the region's own aspect ratio. For example, a 64x128 region drawn
            // at width 30 gets height 60.
            float height = width * ((float) getRegionHeight() / getRegionWidth());
            batch.draw(atlasregion, x, y, width, height);
        }

        /**
         * Draws this regionImage with given x, y, width, height and rotation.
         * Automatically calculates the originX & originY parameters as half
         * of width & height.
         */
        public void draw(SpriteBatch batch, float x, float y, float width,
                         float height, float rotationZ) {
            // The origin is set to half the size, so rotationZ turns the image around its centre.
            // With width 100 and height 40, the origin is (50, 20). The scale stays at 1.
            batch.draw(atlasregion, x, y, width / 2, height / 2, width, height, 1f, 1f, rotationZ);
        }

        /**
         * Draws this regionImage on given {@code SpriteBatch}.<br>
         * this overall method: <br>
         * {@code SpriteBatch.draw(<RegionImage>, x, y, originX, originY, width, height, scaleX, scaleY, rotation });}
         */
        public void draw(SpriteBatch batch, float x, float y, float originX, float originY,
                         float width, float height, float scaleX, float scaleY, float rotation) {
            // This passes every value straight to SpriteBatch.draw. The origin is relative to x
            // and y and uses the same units as width and height.
            batch.draw(atlasregion, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
        }

        // PERCENTAGE DRAWING METHODS (keeping same draw methods but appending
        // "perc" at the end of names.

        public void drawperc(SpriteBatch batch, float x, float y,
                             float width, float height) {
            // All four values are fractions of the current screen size, read from Gdx.graphics on
            // every call. On an 800x480 screen, x 0.5, y 0.25, width 0.1 and height 0.2 become
            // 400, 120, 80 and 96 pixels.
            batch.draw(atlasregion, x * Gdx.graphics.getWidth(), y * Gdx.graphics.getHeight(),
                    width * Gdx.graphics.getWidth(), height * Gdx.graphics.getHeight());
        }

        /**
         * Only the width is scaled by the screen. The height is derived from that pixel width, so
         * the image keeps its shape on any screen ratio.
         */
        public void drawpercKeepRatio(SpriteBatch batch, float x, float y, float width) {
            // scales to turn width into real screen width on the phone.
            width = width * Gdx.graphics.getWidth();
            // For example, on an 800-wide screen with width 0.25, the pixel width is 200. A 64x128
            // region then gets a pixel height of 400, whatever the screen height is.
            float height = width * ((float) getRegionHeight() / getRegionWidth());
            // Only the position uses both screen axes.
            batch.draw(atlasregion, x*Gdx.graphics.getWidth(), y*Gdx.graphics.getHeight(),
                    width, height);
        }

        /**
         * This reassigns the parameters to pixel sizes before the origin is derived, so the
         * half-size origin is also in pixels.
         */
        public void drawperc(SpriteBatch batch, float x, float y, float width,
                             float height, float rotation) {
            // scales to turn into screen width. notice originX same as width/2 originY same as height/2
            width = width * Gdx.graphics.getWidth();
            // The height is scaled by the screen height, so the drawn aspect follows the screen
            // and not the region.
            height = height * Gdx.graphics.getHeight();
            // On an 800x480 screen, width 0.1 and height 0.2 become 80x96 pixels, with the
            // rotation centre at (40, 48) relative to the position.
            batch.draw(atlasregion, x * Gdx.graphics.getWidth(), y
                    * Gdx.graphics.getHeight(), width / 2, height / 2, width, height, 1f, 1f, rotation);
        }

        /**
         * Position and size are screen fractions converted to pixels here. originX and originY are
         * multiplied by the region's own pixel width and height instead.
         */
        public void drawperc(SpriteBatch batch, float x, float y, float originX, float originY,
                             float width, float height, float rotation) {
            width = width * Gdx.graphics.getWidth();
            height = height * Gdx.graphics.getHeight();
            // For example, originX 0.5 on a 64-pixel-wide region gives an origin x of 32. That
            // value does not depend on the screen width or on the drawn width.
            batch.draw(atlasregion, x * Gdx.graphics.getWidth(), y
                            * Gdx.graphics.getHeight(), originX * getRegionWidth(), originY * getRegionHeight(),
                    width, height, 1f, 1f, rotation);
        }
    }
}
