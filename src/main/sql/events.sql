-- The shipped joke database (asset events.mp3). Jokes written for this project.
-- user_version stays 0: helper carries favourites over only when the stored file's version differs.
BEGIN;
CREATE TABLE abstrakcyjne (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO abstrakcyjne (tresc) VALUES
('Жёлтый вторник решил стать круглым, но передумал из-за ветра.'),
('Встретились два понедельника. Оба сделали вид, что не знакомы.'),
('Квадрат пришёл к кругу в гости, но так и не нашёл угла, чтобы сесть.');
CREATE TABLE chuck (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO chuck (tresc) VALUES
('Чак Норрис не ждёт лифт: лифт ждёт Чака Норриса.'),
('Будильник Чака Норриса просыпается сам — на всякий случай.'),
('Чак Норрис может хлопнуть вращающейся дверью.');
CREATE TABLE er (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO er (tresc) VALUES
('Радио Ереван спрашивают: можно ли жить на одну зарплату? Отвечаем: можно, но недолго.'),
('Радио Ереван спрашивают: что такое оптимизм? Отвечаем: это когда гладят брюки перед дождём.'),
('Радио Ереван спрашивают: бывают ли честные прогнозы погоды? Отвечаем: бывают, но вчерашние.');
CREATE TABLE komputerowe (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO komputerowe (tresc) VALUES
('Программист лёг спать, поставил два стакана: полный — если захочет пить, пустой — если не захочет.'),
('— Компьютер завис! — А ты его пробовал выключить и включить? — Так он и выключаться не хочет.'),
('Пароль должен быть не короче восьми символов. Пользователь выбрал «Белоснежка и семь гномов».');
CREATE TABLE baba (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO baba (tresc) VALUES
('Бабушка внуку: — Ты голодный? — Нет. — Значит, сейчас проголодаешься, я пирожки несу.'),
('Бабушка освоила смартфон и теперь звонит внукам в видео, чтобы показать кота.'),
('— Бабуль, а что такое вайфай? — Это когда дед у соседа на лавочке сидит и всё знает.');
CREATE TABLE baca (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO baca (tresc) VALUES
('Турист спрашивает пастуха: — Далеко до деревни? — Если пешком, то да.'),
('Пастух считал овец, чтобы уснуть, и проспал половину стада.'),
('— Дед, как ты узнаёшь погоду? — Смотрю на овец: мокрые — значит, дождь.');
CREATE TABLE blond (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO blond (tresc) VALUES
('Блондинка положила часы в холодильник, чтобы время не испортилось.'),
('Блондинка пришла на экзамен по вождению с компасом: сказали, что будет поворот на север.'),
('Блондинка долго смотрела на апельсиновый сок: на пакете было написано «концентрат».');
CREATE TABLE duch (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO duch (tresc) VALUES
('Привидение пришло к врачу: — Доктор, меня никто не замечает. — Следующий!'),
('Призрак замка так и не выучил, где включается свет, поэтому гремит цепями.'),
('Два привидения поспорили, кто страшнее, и до утра пугали друг друга.');
CREATE TABLE facetach (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO facetach (tresc) VALUES
('Мужчина может найти пульт в темноте, но не носки в шкафу.'),
('— Дорогой, вынеси мусор! — Сейчас, только футбол досмотрю. Шёл второй сезон.'),
('Муж собрал шкаф за час. Осталось пять лишних деталей: для прочности.');
CREATE TABLE jas (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO jas (tresc) VALUES
('Учительница: — Вовочка, почему ты опоздал? — Знак висел: «Школа, тише ход».'),
('— Вовочка, сколько будет дважды два? — А вам зачем, вы же учитель!'),
('Вовочка дома: — Мама, в школе сказали, что я могу лучше. Давай я завтра и начну.');
CREATE TABLE kob (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO kob (tresc) VALUES
('— Мне нечего надеть! — сказала она, закрывая шкаф ногой, чтобы он не открылся.'),
('Жена собиралась пять минут. Муж успел состариться и помолодеть.'),
('— Я похудела на килограмм! — Где? — В прошлом году.');
CREATE TABLE lek (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO lek (tresc) VALUES
('— Доктор, мне помогут ваши таблетки? — Мне уже помогли: я купил на них дачу.'),
('— Доктор, у меня провалы в памяти. — С каких пор? — С каких пор что?'),
('Врач: — Спите больше, волнуйтесь меньше. Следующий приём через полгода.');
CREATE TABLE pijak (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO pijak (tresc) VALUES
('Гуляка пришёл домой в пять утра и сказал жене, что просто рано встал.'),
('— Вы пьяны? — Нет, это пол качается.'),
('Сосед возвращается ночью и здоровается с каждым столбом по дороге.');
CREATE TABLE policja (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO policja (tresc) VALUES
('Инспектор: — Почему превышаем? — Хотел успеть доехать, пока бензин не кончился.'),
('— Товарищ сержант, у меня угнали машину! — Приметы? — Была у подъезда, теперь нет.'),
('Постовой свистнул так громко, что остановилась электричка.');
CREATE TABLE rosja (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO rosja (tresc) VALUES
('В России две беды: снег внезапно выпадает каждую зиму и каждую весну внезапно тает.'),
('Русский человек не ищет лёгких путей, он сначала их прокладывает.'),
('Дорогу к деревне ремонтируют так давно, что ремонт стал местной достопримечательностью.');
CREATE TABLE stud (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO stud (tresc) VALUES
('Студент готовится к экзамену: первый день читает, второй день понимает, что дней было три.'),
('Профессор: — Что вы знаете о предмете? — Что он есть.'),
('Стипендию дали во вторник, в среду был праздник, в четверг снова студенческая жизнь.');
CREATE TABLE tesc (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO tesc (tresc) VALUES
('Тёща приехала на три дня. Прошло три года, дни ещё не кончились.'),
('Зять подарил тёще путёвку на море. В один конец, зато с видом.'),
('— Мама, вы надолго? — Пока не надоем. — А чаю?');
CREATE TABLE zwierz (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO zwierz (tresc) VALUES
('Кот сбросил со стола чашку и посмотрел так, будто это был научный опыт.'),
('Ёжик сел на кактус и вздохнул: наконец-то кто-то меня понимает.'),
('Попугай выучил пять слов и теперь спорит с телевизором.');
CREATE TABLE zyd (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO zyd (tresc) VALUES
('— Моня, почему ты всегда отвечаешь вопросом на вопрос? — А как надо?'),
('Сара, ты не видела мои очки? — Они у тебя на лбу, Абрам. — Не отвлекай, я ищу.'),
('— Изя, ты дашь мне в долг? — Дам, но сначала расскажи, как ты будешь отдавать.');
CREATE TABLE war (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO war (tresc) VALUES
('Старшина велел красить траву к приезду генерала. Генерал приехал зимой.'),
('Сержант: — Рядовой, почему не бриты? — Так бритва в отпуске, товарищ сержант.'),
('Новобранец спросил, когда отбой. Ему ответили: после подъёма.');
CREATE TABLE relig (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO relig (tresc) VALUES
('Батюшка на проповеди: — Кто из вас обещал бросить курить? Выходите, поговорим у крыльца.'),
('Монах дал обет молчания и теперь общается только смайликами.'),
('— Батюшка, можно молиться за рулём? — Можно, особенно если за рулём жена.');
CREATE TABLE rozne (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO rozne (tresc) VALUES
('Кулинарная книга советует солить по вкусу. Повар до сих пор ищет этот вкус.'),
('Объявление: «Потерян зонт. Нашедшего прошу оставить себе, дождь кончился».'),
('Лучший способ не опоздать — вообще не приходить.');
-- Row 1 is a placeholder that no screen lists; favourites follow it.
CREATE TABLE ulubione (_id INTEGER PRIMARY KEY, tresc TEXT);
INSERT INTO ulubione (_id, tresc) VALUES (1, '');
-- One reading position per category, slots 1 to 22 in kawal's order.
CREATE TABLE saveid (_id INTEGER PRIMARY KEY, stanid INTEGER);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 22)
INSERT INTO saveid (_id, stanid) SELECT i, 1 FROM n;
COMMIT;
