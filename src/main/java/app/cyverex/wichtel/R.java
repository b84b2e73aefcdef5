package app.cyverex.wichtel;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int black30 = 0x7f050022;

    public static int clear = 0x7f050031;

    public static int colorAccent = 0x7f050032;

    public static int colorPrimary = 0x7f050033;

    public static int colorPrimaryDark = 0x7f050034;

    public static int white = 0x7f0502ec;

    public static int white30 = 0x7f0502ed;

    public static int wichtelGelb = 0x7f0502ee;

    public static int wichtelGelbDark = 0x7f0502ef;

    public static int wichtelGrau = 0x7f0502f0;

    public static int wichtelGruen = 0x7f0502f1;

    public static int wichtelGruen30 = 0x7f0502f2;

    public static int wichtelGruen50 = 0x7f0502f3;

    public static int wichtelGruen75 = 0x7f0502f4;

    public static int wichtelGruenDark = 0x7f0502f5;

    public static int wichtelGruenLight = 0x7f0502f6;

    public static int wichtelRot = 0x7f0502f7;

    public static int wichtelRotDark = 0x7f0502f8;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrow_down = 0x7f070078;

    public static int arrow_right = 0x7f070079;

    public static int arrow_up = 0x7f07007a;

    public static int dude2 = 0x7f07008a;

    public static int dude3 = 0x7f07008b;

    public static int gradiant_background = 0x7f07008c;

    public static int hex = 0x7f07008d;

    public static int ic_launcher_background = 0x7f070098;

    public static int ic_launcher_foreground = 0x7f070099;

    public static int info_bubble = 0x7f0700a2;

    public static int responder_dialog_background = 0x7f0700ea;

    public static int rounded_badge_red = 0x7f0700eb;

    public static int rounded_border = 0x7f0700ec;

    public static int rounded_corners = 0x7f0700ed;

    public static int stan = 0x7f0700ee;
  }

  public static final class font {
    private font() {}

    public static int themify = 0x7f080000;
  }

  public static final class id {
    private id() {}

    public static int arrowHistoryButton = 0x7f090052;

    public static int arrowPartnerButton = 0x7f090053;

    public static int arrowPeekButton = 0x7f090054;

    public static int arrowPlayButton = 0x7f090055;

    public static int arrowSaveButton = 0x7f090056;

    public static int buttonBack = 0x7f090068;

    public static int buttonClose = 0x7f090069;

    public static int buttonDelete = 0x7f09006a;

    public static int buttonEditGroupBack = 0x7f09006b;

    public static int buttonFinish = 0x7f09006c;

    public static int buttonFinishInvalid = 0x7f09006d;

    public static int buttonGroupEditAdd = 0x7f09006e;

    public static int buttonGroupEditClosePicker = 0x7f09006f;

    public static int buttonGroupEditDel = 0x7f090070;

    public static int buttonHelp = 0x7f090071;

    public static int buttonInfoDude = 0x7f090072;

    public static int buttonInfoDudeOkay = 0x7f090073;

    public static int buttonInfoGroup = 0x7f090074;

    public static int buttonInfoNext = 0x7f090075;

    public static int buttonInfoRound = 0x7f090076;

    public static int buttonMyGroupsAdd = 0x7f090077;

    public static int buttonMyGroupsShop = 0x7f090078;

    public static int buttonSendMail = 0x7f09007a;

    public static int buttonShowHelp = 0x7f09007b;

    public static int buttonShowPrivacy = 0x7f09007c;

    public static int buttonShuffleBack = 0x7f09007d;

    public static int buttonShuffleLock = 0x7f09007e;

    public static int buttonShuffleOldRound = 0x7f09007f;

    public static int buttonShufflePartner = 0x7f090080;

    public static int buttonShuffleShow = 0x7f090081;

    public static int buttonShuffleStart = 0x7f090082;

    public static int buttonX = 0x7f090083;

    public static int deleteDialog = 0x7f0900af;

    public static int deleteDialogConfirmButton = 0x7f0900b0;

    public static int deleteDialogMessage = 0x7f0900b1;

    public static int deleteDialogTitle = 0x7f0900b2;

    public static int dialogBackground = 0x7f0900ba;

    public static int dialogInvalidMail = 0x7f0900bb;

    public static int dialogResponse = 0x7f0900bc;

    public static int dialogShowAndSend = 0x7f0900bd;

    public static int editTextSecret = 0x7f0900d4;

    public static int emojiRecycler = 0x7f0900d8;

    public static int groupDudeListRecycler = 0x7f0900f6;

    public static int groupEditDate = 0x7f0900f7;

    public static int groupEditStrings = 0x7f0900f8;

    public static int iconDate = 0x7f090103;

    public static int iconLocation = 0x7f090104;

    public static int iconMotto = 0x7f090105;

    public static int iconName = 0x7f090106;

    public static int imageView = 0x7f09010c;

    public static int imageView2 = 0x7f09010d;

    public static int imageView3 = 0x7f09010e;

    public static int imageViewDudes = 0x7f09010f;

    public static int infoAddMember = 0x7f090114;

    public static int infoBubbleGroup = 0x7f090115;

    public static int infoBubbleRound = 0x7f090116;

    public static int infoBubbleShuffleButtons = 0x7f090117;

    public static int infoDude = 0x7f090118;

    public static int infoEditMember = 0x7f090119;

    public static int infoShuffleHelpText = 0x7f09011a;

    public static int line = 0x7f090126;

    public static int linearLayout = 0x7f09012a;

    public static int linearLayout2 = 0x7f09012b;

    public static int linearLayout3 = 0x7f09012c;

    public static int linearLayout4 = 0x7f09012d;

    public static int menuPopup = 0x7f09014c;

    public static int myGroups = 0x7f09016f;

    public static int myGroupsRecycler = 0x7f090170;

    public static int nav_graph = 0x7f090172;

    public static int partnerRecycler = 0x7f090192;

    public static int rowGroupEdit = 0x7f0901a7;

    public static int secretCard = 0x7f0901cc;

    public static int shuffleRecycler = 0x7f0901d6;

    public static int textClosedRoundInfo = 0x7f090209;

    public static int textDudeMail = 0x7f09020a;

    public static int textDudeName = 0x7f09020b;

    public static int textDudeThumb = 0x7f09020c;

    public static int textDudeTitle = 0x7f09020d;

    public static int textEmoji = 0x7f09020e;

    public static int textGroupEdit = 0x7f090210;

    public static int textGroupEditDate = 0x7f090211;

    public static int textGroupEditDatePicker = 0x7f090212;

    public static int textGroupEditLocation = 0x7f090213;

    public static int textGroupEditMotto = 0x7f090214;

    public static int textGroupEditName = 0x7f090215;

    public static int textGroupEditTitle = 0x7f090216;

    public static int textGroupName = 0x7f090217;

    public static int textHeyDude = 0x7f090218;

    public static int textMateName = 0x7f090219;

    public static int textNoGroups = 0x7f09021a;

    public static int textPartner = 0x7f09021b;

    public static int textPartnerCheck = 0x7f09021c;

    public static int textResponse = 0x7f09021d;

    public static int textResponseInvalid = 0x7f09021e;

    public static int textRoundDate = 0x7f09021f;

    public static int textRoundMember = 0x7f090220;

    public static int textRoundNumber = 0x7f090221;

    public static int textTextEnd = 0x7f090225;

    public static int textThisTime = 0x7f090226;

    public static int textTitleInvalid = 0x7f090227;

    public static int textTitleResposne = 0x7f090228;

    public static int textView = 0x7f09022a;

    public static int textView5 = 0x7f09022b;

    public static int view = 0x7f09024b;
  }

  public static final class layout {
    private layout() {}

    public static int activity_dude = 0x7f0c001c;

    public static int activity_group_edit = 0x7f0c001d;

    public static int activity_main = 0x7f0c001e;

    public static int activity_my_groups = 0x7f0c001f;

    public static int activity_shop = 0x7f0c0020;

    public static int activity_shuffle = 0x7f0c0021;

    public static int dialog_bounce_responder = 0x7f0c0032;

    public static int dialog_delete_dude = 0x7f0c0033;

    public static int dialog_info_bubble = 0x7f0c0034;

    public static int dialog_show_and_send = 0x7f0c0035;

    public static int item_dude_list = 0x7f0c0036;

    public static int item_emoji = 0x7f0c0037;

    public static int item_my_groups_group = 0x7f0c0038;

    public static int item_my_groups_round = 0x7f0c0039;

    public static int item_partner_list = 0x7f0c003a;

    public static int item_shuffle_dude = 0x7f0c003b;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001c;

    public static int dudeEmail = 0x7f11002f;

    public static int dudeName = 0x7f110030;

    public static int dudeNewName = 0x7f110031;

    public static int dudeNoPartner = 0x7f110032;

    public static int dudePartner = 0x7f110033;

    public static int dudeTitle = 0x7f110034;

    public static int groupButtonNewGroup = 0x7f11003a;

    public static int groupCurrentRound = 0x7f11003b;

    public static int groupDateFormat = 0x7f11003c;

    public static int groupEditConfirm = 0x7f11003d;

    public static int groupEditDeleteDude = 0x7f11003e;

    public static int groupEditDeleteDudeDescription = 0x7f11003f;

    public static int groupEditTitle = 0x7f110040;

    public static int groupNew = 0x7f110041;

    public static int groupRoundPosition = 0x7f110042;

    public static int groupSettingsAddMember = 0x7f110043;

    public static int groupSettingsDone = 0x7f110044;

    public static int groupSettingsLocation = 0x7f110045;

    public static int groupSettingsMotto = 0x7f110046;

    public static int groupSettingsName = 0x7f110047;

    public static int groupTitle = 0x7f110048;

    public static int groupsNoGroups = 0x7f110049;

    public static int groupsTooManyDudes = 0x7f11004a;

    public static int helpAddMember = 0x7f11004b;

    public static int helpButtonContinue = 0x7f11004c;

    public static int helpButtonOkay = 0x7f11004d;

    public static int helpEditGroup = 0x7f11004e;

    public static int helpEditMember = 0x7f11004f;

    public static int helpGroupInfo = 0x7f110050;

    public static int helpHistoryInfo = 0x7f110051;

    public static int helpPartnerInfo = 0x7f110052;

    public static int helpPlayInfo = 0x7f110053;

    public static int helpRoundInfo = 0x7f110054;

    public static int helpSaveInfo = 0x7f110055;

    public static int helpShowPairsInfo = 0x7f110056;

    public static int helpShuffleDude = 0x7f110057;

    public static int lastRoundConsider = 0x7f11005b;

    public static int lastRoundIgnore = 0x7f11005c;

    public static int mailBounced = 0x7f11006c;

    public static int mailFailed = 0x7f11006d;

    public static int mailFailedTitle = 0x7f11006e;

    public static int mailSending = 0x7f11006f;

    public static int mailSent = 0x7f110070;

    public static int mailSentTitle = 0x7f110071;

    public static int mailsBounced = 0x7f110072;

    public static int mailsBouncedShort = 0x7f110073;

    public static int partner = 0x7f1100ca;

    public static int partnerConsider = 0x7f1100cb;

    public static int partnerIgnore = 0x7f1100cc;

    public static int privacy_policy = 0x7f1100d2;

    public static int show_help = 0x7f1100d7;

    public static int shuffleAttention = 0x7f1100d8;

    public static int shuffleClosedDetails = 0x7f1100d9;

    public static int shuffleDialogHeyDude = 0x7f1100da;

    public static int shuffleDialogSendMail = 0x7f1100db;

    public static int shuffleFail = 0x7f1100dc;

    public static int shuffleHaveFun = 0x7f1100dd;

    public static int shuffleHey = 0x7f1100de;

    public static int shuffleRoundNotStarted = 0x7f1100df;

    public static int shuffleRoundStored = 0x7f1100e0;

    public static int shuffleSecret = 0x7f1100e1;

    public static int shuffleSendMailTo = 0x7f1100e2;

    public static int shuffleThisTime = 0x7f1100e3;

    public static int shuffleThreePartners = 0x7f1100e4;
  }

  public static final class style {
    private style() {}

    public static int Theme_DieWichtelApp = 0x7f12021e;
  }
}
