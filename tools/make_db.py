#!/usr/bin/env python3
"""Writes src/main/assets/wenyanwen.db (the bundled reading database) and the solid-colour
placeholder images its gushientity.image column names. Run from the project root."""
import os, sqlite3, struct, zlib

ASSETS = "src/main/assets"
IMAGES = {"jingyesi.png": (70, 90, 140), "chunxiao.png": (110, 160, 90),
          "dengguanquelou.png": (190, 130, 60), "xiangsi.png": (170, 50, 60)}

GUSHI = [
    ("静夜思", "李白", "〔唐〕", "床前明月光，疑是地上霜。<br>举头望明月，低头思故乡。",
     "明亮的月光洒在床前，好像地上泛起了一层白霜。<br>我抬起头来看那天上的明月，又低下头来思念远方的故乡。",
     "<p>疑：好像。</p><p>举头：抬头。</p>", "jingyesi.png", "唐诗"),
    ("春晓", "孟浩然", "〔唐〕", "春眠不觉晓，处处闻啼鸟。<br>夜来风雨声，花落知多少。",
     "春夜酣睡，不知不觉天已破晓，到处都能听到鸟儿的啼叫。<br>想起昨夜的风雨声，不知又有多少花儿被打落。",
     "<p>晓：天亮。</p><p>啼鸟：鸟的啼叫声。</p>", "chunxiao.png", "唐诗"),
    ("登鹳雀楼", "王之涣", "〔唐〕", "白日依山尽，黄河入海流。<br>欲穷千里目，更上一层楼。",
     "夕阳依傍着山峦渐渐落下，黄河朝着大海滚滚东流。<br>想要看到千里之外的风光，就要再登上一层楼。",
     "<p>穷：尽，使达到极点。</p>", "dengguanquelou.png", "唐诗"),
    ("相思", "王维", "〔唐〕", "红豆生南国，春来发几枝。<br>愿君多采撷，此物最相思。",
     "红豆生长在南方，春天到来又长出多少新枝？<br>希望你多多采摘，它最能寄托相思之情。",
     "<p>采撷：采摘。</p>", "xiangsi.png", "唐诗"),
]
WYW = [
    ("爱莲说", "周敦颐", "〔宋〕",
     "水陆草木之花，可爱者甚蕃。晋陶渊明独爱菊。自李唐来，世人甚爱牡丹。予独爱莲之出淤泥而不染，濯清涟而不妖。",
     "水上、陆地上各种草本木本的花，值得喜爱的非常多。晋代的陶渊明只喜爱菊花。从唐朝以来，世人大多喜爱牡丹。我唯独喜爱莲花从积存的淤泥中长出却不被污染，在清水里洗涤过却不显得妖艳。"),
    ("陋室铭", "刘禹锡", "〔唐〕",
     "山不在高，有仙则名。水不在深，有龙则灵。斯是陋室，惟吾德馨。",
     "山不在于高，有了神仙就会有名气。水不在于深，有了龙就会有灵气。这是简陋的屋子，只是我品德美好。"),
    ("学而", "孔子", "〔先秦〕",
     "子曰：“学而时习之，不亦说乎？有朋自远方来，不亦乐乎？人不知而不愠，不亦君子乎？”",
     "孔子说：“学习了知识然后按时温习，不也很愉快吗？有志同道合的人从远方来，不也很快乐吗？别人不了解我，我却不恼怒，不也是君子吗？”"),
]
SHICI = [
    ("爱", "<p>1. 喜爱，爱好。例：予独爱莲之出淤泥而不染。</p><p>2. 吝惜。例：百姓皆以王为爱也。</p>"),
    ("安", "<p>1. 安定，安稳。例：风雨不动安如山。</p><p>2. 怎么，哪里。例：燕雀安知鸿鹄之志哉！</p>"),
    ("被", "<p>1. 覆盖。例：泽被后世。</p><p>2. 通“披”，穿着。例：将军身被坚执锐。</p>"),
    ("倍", "<p>1. 加倍。例：每逢佳节倍思亲。</p><p>2. 通“背”，背叛。例：愿伯具言臣之不敢倍德也。</p>"),
]
MINGJU = [
    ("花", "人面不知何处去，桃花依旧笑春风。"),
    ("花", "落红不是无情物，化作春泥更护花。"),
    ("鸟", "两个黄鹂鸣翠柳，一行白鹭上青天。"),
    ("鸟", "鸟宿池边树，僧敲月下门。"),
    ("风", "随风潜入夜，润物细无声。"),
    ("风", "长风破浪会有时，直挂云帆济沧海。"),
    ("励志", "天生我材必有用，千金散尽还复来。"),
    ("励志", "少壮不努力，老大徒伤悲。"),
]


def png(path, rgb, size=16):
    row = b"\0" + bytes(rgb) * size
    chunk = lambda tag, data: struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))


os.makedirs(ASSETS + "/img", exist_ok=True)
for name, rgb in IMAGES.items():
    png(f"{ASSETS}/img/{name}", rgb)
db_path = f"{ASSETS}/wenyanwen.db"
if os.path.exists(db_path):
    os.remove(db_path)
db = sqlite3.connect(db_path)
db.executescript("""
create table gushientity (id integer primary key, title text, zuozhe text, chaodai text, content text,
                          yiwen text, zhushi text, image text, type text);
create table wywentity (id integer primary key, title text, zuozhe text, chaodai text, content text, yiwen text);
create table shicientity (id integer primary key, shici text, content text);
create table mingjuentity (id integer primary key, type text, content text);
""")
db.executemany("insert into gushientity (title, zuozhe, chaodai, content, yiwen, zhushi, image, type) values (?,?,?,?,?,?,?,?)",
               [g[:6] + ("file:///android_asset/img/" + g[6], g[7]) for g in GUSHI])
db.executemany("insert into wywentity (title, zuozhe, chaodai, content, yiwen) values (?,?,?,?,?)", WYW)
db.executemany("insert into shicientity (shici, content) values (?,?)", SHICI)
db.executemany("insert into mingjuentity (type, content) values (?,?)", MINGJU)
db.commit()
db.close()
