/*
 * Stand-in for the club's server, written for the tests and the start command: the scripts the
 * app calls, each doing its work on the in-memory data of ClubServer (loaded from data.json).
 * Request values are compared as strings, so "1" and 1 are the same id.
 */
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static clubserver.ClubServer.*;

/**
 * One method per script; ALL maps each script name to its method.
 */
final class Scripts {

    /** A script: the request's JSON object (body and query) in, the reply out. */
    interface Script {
        Reply run(JsonObject q) throws Exception;
    }

    static final Map<String, Script> ALL = new LinkedHashMap<>();

    static {
        ALL.put("android-obtener_configuracion.php", Scripts::configuracion);
        ALL.put("android-obtener_imagenes_slide.php", Scripts::slides);
        ALL.put("android-validar_usuario.php", Scripts::validarUsuario);
        ALL.put("android-obtener_datos_socio.php", Scripts::datosSocio);
        ALL.put("android-validar_mail.php", Scripts::validarMail);
        ALL.put("android-alta_socio2.php", Scripts::altaSocio);
        ALL.put("android-alta_socio.php", Scripts::altaSocio);
        ALL.put("android-recordatorio_clave.php", Scripts::recordatorioClave);
        ALL.put("android-modificar_clave.php", Scripts::modificarClave);
        ALL.put("android-modificar_socio.php", Scripts::modificarSocio);
        ALL.put("android-obtener_ciudades.php", Scripts::ciudades);
        ALL.put("android_devuelvelocalidades.inc.php", Scripts::localidades);
        ALL.put("android-leer_basesycondiciones.php", Scripts::bases);
        ALL.put("android-leer_politicasdeprivacidad.php", Scripts::politica);
        ALL.put("android-obtener_rubros.php", Scripts::rubros);
        ALL.put("android-obtener_premios_del_rubro.php", Scripts::premiosDelRubro);
        ALL.put("android-registrar_visita_premio.php", Scripts::visitaPremio);
        ALL.put("android-calificar_premio.php", Scripts::calificarPremio);
        ALL.put("android-obtener_encuestas.php", Scripts::encuestas);
        ALL.put("android-reserva_premio.php", q -> reservar(q, 1, "Canje por puntos"));
        ALL.put("android-reserva_premio_beneficio.php", q -> reservar(q, 2, "Beneficio"));
        ALL.put("android-reserva_premio_turismo.php", q -> reservar(q, 4, "Reserva de turismo"));
        ALL.put("android-reserva_de_premios_canje_informativo.php", Scripts::canjeInformativo);
        ALL.put("android-obtener_canjes.php", Scripts::canjes);
        ALL.put("android-leer_puntos.php", Scripts::leerPuntos);
        ALL.put("android-movimiento_de_puntos.php", Scripts::movimientos);
        ALL.put("android-ticket.php", Scripts::ticket);
        ALL.put("android-obtener_giftcards_socio.php", Scripts::giftCardsSocio);
        ALL.put("android-obtener_gift_card.php", Scripts::giftCard);
        ALL.put("android-traer_cupones.php", Scripts::cupones);
        ALL.put("android-descarga_cupon.php", Scripts::descargaCupon);
        ALL.put("android-obtener_sorteos.php", Scripts::sorteos);
        ALL.put("android-enviar_concurso.php", Scripts::concurso);
        ALL.put("android-obtener_sesiones.php", Scripts::sesiones);
        ALL.put("android-obtener_productos_socio.php", Scripts::productos);
        ALL.put("android-obtener_sucursales.php", Scripts::sucursales);
        ALL.put("android-cerca_mio.php", Scripts::cercaMio);
        ALL.put("android-obtener_coordenadas.php", Scripts::coordenadas);
        ALL.put("android-registrar_visita.php", Scripts::registrarVisita);
        ALL.put("android-enviar_formulario_contacto.php", Scripts::enviarContacto);
        ALL.put("android-formulario_contacto.php", Scripts::formularioContacto);
        ALL.put("android-token.php", Scripts::token);
    }

    static final String[] SETTINGS = {"PANTALLA_PRINCIPAL", "TIENE_CONCURSO", "TIENE_GIFTCARDS",
            "TIENE_CUPONES", "TIENE_TRATAMIENTOS", "TIENE_SESIONES", "TIENE_ALTA"};
    static final String[] MEMBER_KEYS = {"IdSocio", "NombreSocio", "ApellidoSocio", "TipoDocumento",
            "NumeroDoc", "MailSocio", "TelefonoSocio", "CelularSocio", "FechaNacimiento", "Localidad",
            "TipoDeTarjeta", "NumeroTarjeta", "FechaAlta", "ImagenPerfil", "fk_Ciudad", "Sexo", "IdClub",
            "IdTipoDocumento", "IdTipoTarjeta", "PuntosAcumuladosClub"};
    /** Member keys the profile edit may change (Direccion is kept as Domicilio). */
    static final String[] EDITABLE = {"NombreSocio", "ApellidoSocio", "MailSocio", "TelefonoSocio",
            "CelularSocio", "FechaNacimiento", "Localidad", "fk_Ciudad", "Sexo", "Domicilio"};
    static final String DUPLICATE_VISIT = "Ya tenés una visita registrada en este local. ¡Gracias por venir!";
    static final int NEAR_ME_LIMIT = 5;

    private Scripts() {}

    // ------------------------------------------------------------------------------------------
    // Lookups

    static JsonObject club(String id) {
        return find("clubes", "IdClub", id);
    }

    static JsonObject member(String id) {
        return find("socios", "IdSocio", id);
    }

    static JsonObject premio(String id) {
        return find("premios", "pk_Premio", id);
    }

    static JsonObject branch(String id) {
        return find("sucursales", "pk_Sucursal", id);
    }

    static String branchName(String id) {
        return s(branch(id), "DescripcionSucursal", "null");
    }

    /** The club a prize belongs to (through its category). */
    static String premioClub(JsonObject premio) {
        return s(find("rubros", "fk_Rubro", s(premio, "fk_Rubro")), "IdClub");
    }

    /** Balance: the sum of the member's movements that are not cancelled (Anulado "0"). */
    static int points(String memberId) {
        int total = 0;
        for (JsonObject m : where("movimientos", "IdSocio", memberId)) {
            if (same(s(m, "Anulado", "0"), "0")) total += num(s(m, "Carga"), 0);
        }
        return total;
    }

    static String fullName(JsonObject member) {
        return s(member, "NombreSocio", "") + " " + s(member, "ApellidoSocio", "");
    }

    /** The member with every key Member reads, all as strings ("null" when unknown). */
    static JsonObject memberJson(JsonObject m) {
        JsonObject out = new JsonObject();
        for (String key : MEMBER_KEYS) out.addProperty(key, s(m, key, "null"));
        out.addProperty("TipoDocumento", s(find("tiposDocumento", "IdTipoDocumento", s(m, "IdTipoDocumento")), "Descripcion", "null"));
        JsonObject card = null;
        for (JsonObject t : where("tiposTarjeta", "IdTipoTarjeta", s(m, "IdTipoTarjeta"))) {
            if (same(s(t, "IdClub"), s(m, "IdClub"))) card = t;
        }
        out.addProperty("TipoDeTarjeta", s(card, "Descripcion", "null"));
        out.addProperty("PuntosAcumuladosClub", String.valueOf(points(s(m, "IdSocio"))));
        out.addProperty("Domicilio", s(m, "Domicilio", "null"));
        return out;
    }

    static boolean cardAllowed(JsonObject o, String cardType) {
        JsonArray types = o.getAsJsonArray("TiposTarjeta");
        if (types == null || blank(cardType)) return true;
        for (JsonElement t : types) if (same(t.getAsString(), cardType)) return true;
        return false;
    }

    static boolean expired(String until) {
        LocalDate d = date(until);
        return d != null && d.isBefore(LocalDate.now());
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // Start, session and member

    /** {IdClub} → the club's seven settings as ints. */
    static Reply configuracion(JsonObject q) {
        JsonObject club = club(s(q, "IdClub"));
        if (club == null) return notFound("El club " + s(q, "IdClub") + " no existe");
        JsonObject settings = club.getAsJsonObject("Configuracion");
        JsonObject out = new JsonObject();
        for (String key : SETTINGS) out.addProperty(key, num(s(settings, key), 0));
        return json(out);
    }

    /** {IdClub} → {"cantidad", "urls":[absolute image URLs]}. */
    static Reply slides(JsonObject q) {
        JsonObject club = club(s(q, "IdClub"));
        if (club == null) return notFound("El club " + s(q, "IdClub") + " no existe");
        JsonArray urls = new JsonArray();
        JsonArray slides = club.getAsJsonArray("Slides");
        if (slides != null) for (JsonElement e : slides) urls.add(baseUrl + "h10_imgs/slides/" + e.getAsString());
        return json(obj("cantidad", urls.size(), "urls", urls));
    }

    /** {NumeroDoc, ClaveSocio, IdClub} → {"estado": member id, or -1 for wrong document/password}. */
    static Reply validarUsuario(JsonObject q) {
        String doc = s(q, "NumeroDoc"), password = s(q, "ClaveSocio"), club = s(q, "IdClub");
        for (JsonObject m : where("socios", "NumeroDoc", doc)) {
            if ((blank(club) || same(s(m, "IdClub"), club)) && !blank(password) && password.equals(s(m, "Clave"))) {
                return json(obj("estado", num(s(m, "IdSocio"), -1)));
            }
        }
        return json(obj("estado", -1));
    }

    /** {IdSocio, IdClub} → the member object (Member's keys); 404 for an unknown member. */
    static Reply datosSocio(JsonObject q) {
        JsonObject m = member(s(q, "IdSocio"));
        String club = s(q, "IdClub");
        if (m == null || (!blank(club) && !same(s(m, "IdClub"), club))) return notFound("El socio no existe");
        return json(memberJson(m));
    }

    /** {mail} → plain text "1" when a member already has that e-mail, else "0". */
    static Reply validarMail(JsonObject q) {
        String mail = s(q, "mail", "").trim();
        for (JsonElement e : arr("socios")) {
            if (mail.equalsIgnoreCase(s(e.getAsJsonObject(), "MailSocio", "").trim())) return text("1");
        }
        return text("0");
    }

    /** Member JSON + Clave... → {"estado": new id, or below 0 (-1 missing data, -2 document, -3 e-mail), "mensaje"}. */
    static Reply altaSocio(JsonObject q) {
        String club = s(q, "IdClub", "1"), doc = s(q, "NumeroDoc"), mail = s(q, "MailSocio");
        if (blank(s(q, "NombreSocio")) || blank(s(q, "ApellidoSocio")) || blank(doc) || blank(mail) || blank(s(q, "Clave")))
            return json(obj("estado", -1, "mensaje", "Faltan datos: nombre, apellido, documento, e-mail y clave son obligatorios"));
        if (club(club) == null) return json(obj("estado", -1, "mensaje", "El club " + club + " no existe"));
        for (JsonObject m : where("socios", "NumeroDoc", doc)) {
            if (same(s(m, "IdClub"), club))
                return json(obj("estado", -2, "mensaje", "Ya hay un socio registrado con el documento " + doc.trim()));
        }
        for (JsonElement e : arr("socios")) {
            if (mail.trim().equalsIgnoreCase(s(e.getAsJsonObject(), "MailSocio", "").trim()))
                return json(obj("estado", -3, "mensaje", "El e-mail " + mail.trim() + " ya está registrado"));
        }
        int id = nextId("socios", "IdSocio");
        JsonObject m = obj("IdSocio", String.valueOf(id), "IdClub", club, "NumeroDoc", doc.trim(), "Clave", s(q, "Clave"),
                "IdTipoDocumento", s(q, "IdTipoDocumento", "1"), "IdTipoTarjeta", s(q, "IdTipoTarjeta", "1"),
                "NumeroTarjeta", String.format("6010%012d", id), "FechaAlta", today(), "ImagenPerfil", "null",
                "OrigenDelAlta", s(q, "OrigenDelAlta"), "UsuarioAlta", s(q, "UsuarioAlta"));
        for (String key : new String[]{"NombreSocio", "ApellidoSocio", "MailSocio", "TelefonoSocio", "CelularSocio",
                "FechaNacimiento", "Sexo", "fk_Ciudad", "Localidad"}) {
            m.addProperty(key, s(q, key, "null"));
        }
        m.addProperty("Domicilio", s(q, "Direccion", "null"));
        JsonObject city = find("localidades", "idLocalidad", s(q, "fk_Ciudad"));
        if (city != null) m.addProperty("Localidad", s(city, "nombre"));
        arr("socios").add(m);
        return json(obj("estado", id, "mensaje", "¡Bienvenido/a al club, " + s(q, "NombreSocio") + "!"));
    }

    /** {IdClub, NumeroDoc} → {estado 1 and where the reminder went, or 0 when not a member; mensaje}. */
    static Reply recordatorioClave(JsonObject q) {
        String doc = s(q, "NumeroDoc"), club = s(q, "IdClub");
        if (blank(doc)) return json(obj("estado", 0, "mensaje", "Ingresá tu número de documento"));
        for (JsonObject m : where("socios", "NumeroDoc", doc)) {
            if (blank(club) || same(s(m, "IdClub"), club)) {
                String mail = s(m, "MailSocio", "");
                int at = mail.indexOf('@');
                String shown = at > 1 ? mail.charAt(0) + "***" + mail.substring(at) : mail;
                arr("recordatorios").add(obj("IdSocio", s(m, "IdSocio"), "MailSocio", mail, "Fecha", today(), "Hora", now()));
                return json(obj("estado", 1, "mensaje", "Te enviamos un recordatorio de tu clave a " + shown));
            }
        }
        return json(obj("estado", 0, "mensaje", "El documento " + doc.trim() + " no corresponde a un socio del club"));
    }

    /** {mIdSocio, mIdClub, mClaveVieja, mClaveNueva} → {"estado": 1 done, 0 refused, -1 no member; "mensaje"}. */
    static Reply modificarClave(JsonObject q) {
        JsonObject m = member(s(q, "mIdSocio"));
        String club = s(q, "mIdClub"), old = s(q, "mClaveVieja"), fresh = s(q, "mClaveNueva");
        if (m == null || (!blank(club) && !same(club, s(m, "IdClub")))) return json(obj("estado", -1, "mensaje", "El socio no existe"));
        if (old == null || !old.equals(s(m, "Clave"))) return json(obj("estado", 0, "mensaje", "La clave actual no es correcta"));
        if (blank(fresh)) return json(obj("estado", 0, "mensaje", "La nueva clave no puede estar vacía"));
        m.addProperty("Clave", fresh);
        return json(obj("estado", 1, "mensaje", "Tu clave fue modificada"));
    }

    /** The member object (Gson of Member) → stores the editable keys; {"estado", "mensaje"}. */
    static Reply modificarSocio(JsonObject q) {
        JsonObject m = member(s(q, "IdSocio"));
        if (m == null) return notFound("El socio no existe");
        String mail = s(q, "MailSocio");
        if (!blank(mail)) {
            if (!isEmail(mail)) return json(obj("estado", -2, "mensaje", "El e-mail no es válido"));
            for (JsonElement e : arr("socios")) {
                JsonObject other = e.getAsJsonObject();
                if (other != m && mail.trim().equalsIgnoreCase(s(other, "MailSocio", "").trim()))
                    return json(obj("estado", -3, "mensaje", "El e-mail " + mail.trim() + " ya está registrado"));
            }
        }
        if (s(q, "Domicilio") == null && s(q, "Direccion") != null) q.addProperty("Domicilio", s(q, "Direccion"));
        for (String key : EDITABLE) if (s(q, key) != null) m.addProperty(key, s(q, key));
        JsonObject city = find("localidades", "idLocalidad", s(q, "fk_Ciudad"));
        if (city != null && s(q, "Localidad") == null) m.addProperty("Localidad", s(city, "nombre"));
        return json(obj("estado", 1, "mensaje", "Datos actualizados"));
    }

    /** {IdClub} → {"Ciudades":[{IdCiudad:int, Localidad}]}. */
    static Reply ciudades(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("localidades")) {
            JsonObject l = e.getAsJsonObject();
            out.add(obj("IdCiudad", num(s(l, "idLocalidad"), 0), "Localidad", s(l, "nombre")));
        }
        return json(obj("Ciudades", out));
    }

    /** GET → [{"nombre": province, "localidades":[{"nombre", "idLocalidad"}]}]. */
    static Reply localidades(JsonObject q) {
        Map<String, JsonArray> provinces = new LinkedHashMap<>();
        for (JsonElement e : arr("localidades")) {
            JsonObject l = e.getAsJsonObject();
            provinces.computeIfAbsent(s(l, "provincia"), k -> new JsonArray())
                    .add(obj("nombre", s(l, "nombre"), "idLocalidad", s(l, "idLocalidad")));
        }
        JsonArray out = new JsonArray();
        provinces.forEach((name, list) -> out.add(obj("nombre", name, "localidades", list)));
        return json(out);
    }

    /** {pk_Club} (or IdClub) → {"BasesYCondiciones": html}. */
    static Reply bases(JsonObject q) {
        JsonObject club = club(s(q, "pk_Club", s(q, "IdClub")));
        if (club == null) return notFound("El club no existe");
        return json(obj("BasesYCondiciones", s(club, "BasesYCondiciones", "")));
    }

    /** GET → the privacy policy as raw HTML (the club's own when ?IdClub= names one that has it). */
    static Reply politica(JsonObject q) {
        return html(s(club(s(q, "IdClub")), "PoliticaDePrivacidad", s(data(), "PoliticaDePrivacidad", "")));
    }

    // ------------------------------------------------------------------------------------------
    // Catalogue

    /** {IdClub, IdTipoTarjeta} → {"Rubros":[{fk_Rubro, Descripcion, UrlImagen ("null" = none)}]}. */
    static Reply rubros(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject r : where("rubros", "IdClub", s(q, "IdClub"))) {
            if (cardAllowed(r, s(q, "IdTipoTarjeta")))
                out.add(obj("fk_Rubro", s(r, "fk_Rubro"), "Descripcion", s(r, "Descripcion"), "UrlImagen", s(r, "UrlImagen", "null")));
        }
        return json(obj("Rubros", out));
    }

    /** Average of the stored ratings of a prize, rounded (0 with none). */
    static int rating(String premioId) {
        List<JsonObject> ratings = where("calificaciones", "IdPremio", premioId);
        double sum = 0;
        for (JsonObject r : ratings) sum += num(s(r, "Calificacion"), 0);
        return ratings.isEmpty() ? 0 : (int) Math.round(sum / ratings.size());
    }

    /**
     * {IdClub, pk_Rubro, IdTipoTarjeta, Latitud, Longitud} → {"Premios":[...]}: the category's prizes
     * valid today for that card type, each with its branches (nearest first) and the distance to
     * the nearest one when the request carries a point (not 0,0).
     */
    static Reply premiosDelRubro(JsonObject q) {
        JsonObject rubro = find("rubros", "fk_Rubro", s(q, "pk_Rubro"));
        JsonArray out = new JsonArray();
        double lat = dbl(s(q, "Latitud"), 0), lon = dbl(s(q, "Longitud"), 0);
        boolean point = lat != 0 || lon != 0;
        boolean ownClub = rubro != null && (blank(s(q, "IdClub")) || same(s(rubro, "IdClub"), s(q, "IdClub")));
        for (JsonObject p : ownClub ? where("premios", "fk_Rubro", s(rubro, "fk_Rubro")) : new ArrayList<JsonObject>()) {
            if (!cardAllowed(p, s(q, "IdTipoTarjeta")) || expired(s(p, "FechaHasta"))) continue;
            String id = s(p, "pk_Premio");
            List<JsonObject> branches = new ArrayList<>();
            JsonArray ids = p.getAsJsonArray("Sucursales");
            if (ids != null) for (JsonElement b : ids) if (branch(b.getAsString()) != null) branches.add(branch(b.getAsString()));
            if (point) branches.sort(Comparator.comparingDouble(b -> km(lat, lon, dbl(s(b, "Latitud"), 0), dbl(s(b, "Longitud"), 0))));
            JsonArray arrSucursales = new JsonArray();
            for (JsonObject b : branches) {
                arrSucursales.add(obj("IdSucursal", num(s(b, "pk_Sucursal"), 0), "DescripcionSucursal", s(b, "DescripcionSucursal"),
                        "DomicilioSucursal", s(b, "AppDireccion"), "Latitud", dbl(s(b, "Latitud"), 0), "Longitud", dbl(s(b, "Longitud"), 0)));
            }
            String distance = "";
            if (point && !branches.isEmpty()) {
                JsonObject b = branches.get(0);
                distance = String.format(Locale.US, "%.1f km", km(lat, lon, dbl(s(b, "Latitud"), 0), dbl(s(b, "Longitud"), 0)));
            }
            out.add(obj("pk_Premio", num(id, 0), "Comportamiento", num(s(p, "Comportamiento"), 0), "Puntos", num(s(p, "Puntos"), 0),
                    "Descripcion", s(p, "Descripcion", ""), "Titulo", s(p, "Titulo", ""), "FechaHasta", s(p, "FechaHasta", "null"),
                    "Stock", num(s(p, "Stock"), 0), "StockVisible", num(s(p, "StockVisible"), 0),
                    "CuentaRegresivaVisible", num(s(p, "CuentaRegresivaVisible"), 0),
                    "PersonasCanjesVisible", num(s(p, "PersonasCanjesVisible"), 0),
                    "PersonasCanje", where("canjes", "IdPremio", id).size(),
                    "PersonasBaseCanje", num(s(p, "PersonasBaseCanje"), 0), "NivelVisible", num(s(p, "NivelVisible"), 0),
                    "Calificacion", rating(id), "CalificacionVisible", num(s(p, "CalificacionVisible"), 0),
                    "Destacado", num(s(p, "Destacado"), 0), "Visitas", where("visitasPremio", "IdPremio", id).size(),
                    "NombreBoton", s(p, "NombreBoton", ""), "LinkCorporativo", s(p, "LinkCorporativo", ""),
                    "Distancia", distance, "Frase", s(p, "Frase", ""), "ArrSucursales", arrSucursales));
        }
        return json(obj("Premios", out));
    }

    /** {IdSocio, IdPremio, IdClub?, Situacion? | Dispositivo?} → stores the visit; {"estado":1, "Visitas"}. */
    static Reply visitaPremio(JsonObject q) {
        String id = s(q, "IdPremio");
        if (premio(id) == null) return notFound("El premio no existe");
        arr("visitasPremio").add(obj("IdSocio", s(q, "IdSocio"), "IdPremio", id, "IdClub", s(q, "IdClub"),
                "Situacion", s(q, "Situacion"), "Dispositivo", s(q, "Dispositivo"), "Fecha", today(), "Hora", now()));
        return json(obj("estado", 1, "Visitas", where("visitasPremio", "IdPremio", id).size()));
    }

    /** {IdSocio, IdPremio, Calificacion 1..5, Dispositivo} → one rating per member and prize; {"estado", "Calificacion"}. */
    static Reply calificarPremio(JsonObject q) {
        String socio = s(q, "IdSocio"), id = s(q, "IdPremio");
        int stars = num(s(q, "Calificacion"), 0);
        if (member(socio) == null || premio(id) == null) return notFound("El socio o el premio no existe");
        if (stars < 1 || stars > 5) return json(obj("estado", 0, "mensaje", "La calificación va de 1 a 5"));
        JsonObject rating = null;
        for (JsonObject r : where("calificaciones", "IdPremio", id)) if (same(s(r, "IdSocio"), socio)) rating = r;
        if (rating == null) {
            rating = obj("IdSocio", socio, "IdPremio", id);
            arr("calificaciones").add(rating);
        }
        rating.addProperty("Calificacion", stars);
        rating.addProperty("Dispositivo", s(q, "Dispositivo"));
        rating.addProperty("Fecha", today());
        return json(obj("estado", 1, "Calificacion", rating(id)));
    }

    /**
     * {IdSocio, IdClub} → {"bandera": 1 when the member has surveys pending, else 0,
     * "encuestas":[{IdEncuesta, titulo, preguntas:[{sucursal, texto}]}]}.
     */
    static Reply encuestas(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject e : where("encuestas", "IdClub", s(q, "IdClub"))) {
            JsonArray to = e.getAsJsonArray("Socios");
            boolean mine = to == null;
            if (to != null) for (JsonElement id : to) mine |= same(id.getAsString(), s(q, "IdSocio"));
            if (mine && member(s(q, "IdSocio")) != null)
                out.add(obj("IdEncuesta", num(s(e, "IdEncuesta"), 0), "titulo", s(e, "titulo"), "preguntas", e.get("preguntas")));
        }
        return json(obj("bandera", out.size() > 0 ? 1 : 0, "encuestas", out));
    }

    // ------------------------------------------------------------------------------------------
    // Redemptions

    /** The six keys the redeem screens read; CodigoDeCanje "-1" means refused (Motivo says why). */
    static Reply canjeReply(String code, JsonObject member, String branchId, String expiry, String why) {
        JsonObject out = obj("CodigoDeCanje", code, "NombreSocio", member == null ? "null" : fullName(member),
                "Documento", s(member, "NumeroDoc", "null"), "MailSocio", s(member, "MailSocio", "null"),
                "NombreSucursal", branchName(branchId), "FechaVencimientoCanje", expiry);
        if (why != null) out.addProperty("Motivo", why);
        return json(out);
    }

    /**
     * {Movimiento, IdClub, IdSocio, IdPremio, RetiraEn, Observaciones, Puntos, Pesos [, ReservaDesde,
     * ReservaHasta, NumeroContacto, MailContacto]} → checks the prize (kind, validity, stock,
     * branch) and the member's points, takes the prize's points as a movement, books the
     * redemption with a code and an expiry date.
     */
    static Reply reservar(JsonObject q, int kind, String label) {
        JsonObject m = member(s(q, "IdSocio")), p = premio(s(q, "IdPremio"));
        String retira = s(q, "RetiraEn", "-1"), why = null;
        int cost = num(s(p, "Puntos"), 0);
        JsonArray branches = p == null ? null : p.getAsJsonArray("Sucursales");
        boolean branchOk = branches == null || branches.size() == 0;
        if (branches != null) for (JsonElement b : branches) branchOk |= same(b.getAsString(), retira);
        if (m == null) why = "El socio no existe";
        else if (p == null) why = "El premio no existe";
        else if (!same(premioClub(p), s(m, "IdClub")) || (!blank(s(q, "IdClub")) && !same(s(q, "IdClub"), s(m, "IdClub"))))
            why = "El premio no es de tu club";
        else if (num(s(p, "Comportamiento"), 0) != kind) why = "Este premio no se canjea por esta vía";
        else if (!cardAllowed(p, s(m, "IdTipoTarjeta"))) why = "El premio no está disponible para tu tarjeta";
        else if (expired(s(p, "FechaHasta"))) why = "El premio ya no está vigente";
        else if (num(s(p, "Stock"), 0) <= 0) why = "No queda stock de este premio";
        else if (!branchOk) why = "Elegí una sucursal donde retirar el premio";
        else if (points(s(m, "IdSocio")) < cost) why = "No tenés puntos suficientes";
        if (why == null && kind == 4) {
            LocalDate from = date(s(q, "ReservaDesde")), to = date(s(q, "ReservaHasta"));
            if (from == null || to == null) why = "Las fechas de la reserva no son válidas";
            else if (from.isBefore(LocalDate.now()) || to.isBefore(from)) why = "La reserva debe empezar hoy o después y terminar después de empezar";
            else if (blank(s(q, "NumeroContacto")) || !isEmail(s(q, "MailContacto"))) why = "Indicá un teléfono y un e-mail de contacto";
        }
        if (why != null) return canjeReply("-1", m, retira, "null", why);
        String code = code(8), expiry = LocalDate.now().plusDays(num(s(club(s(m, "IdClub")), "DiasVencimientoCanje"), 30)).format(DMY);
        int canjeId = nextId("canjes", "IdCanje");
        JsonObject canje = obj("IdCanje", canjeId, "IdSocio", s(m, "IdSocio"), "IdPremio", s(p, "pk_Premio"), "IdClub", s(m, "IdClub"),
                "Tipo", label, "CodigoCanje", code, "FechaReserva", today(), "FechaVencimiento", expiry,
                "FechaCanjeado", "null", "FechaDevolucion", "null", "Puntos", String.valueOf(cost), "RetiraEn", retira,
                "Movimiento", s(q, "Movimiento"), "Observaciones", s(q, "Observaciones"), "Pesos", s(q, "Pesos"),
                "PuntosEnviados", s(q, "Puntos"));
        for (String key : new String[]{"ReservaDesde", "ReservaHasta", "NumeroContacto", "MailContacto"})
            if (s(q, key) != null) canje.addProperty(key, s(q, key));
        arr("canjes").add(canje);
        p.addProperty("Stock", num(s(p, "Stock"), 0) - 1);
        if (cost > 0) {
            arr("movimientos").add(obj("IdMovimiento", nextId("movimientos", "IdMovimiento"), "IdSocio", s(m, "IdSocio"),
                    "Fecha", today(), "Hora", now(), "Carga", String.valueOf(-cost), "IdSucursal", retira, "Usuario", "null",
                    "Movimiento", "Canje: " + s(p, "Titulo"), "Ticket", "null", "ImporteCompra", "null",
                    "Anulado", "0", "UsuarioAnula", "null", "IdCanje", canjeId));
        }
        return canjeReply(code, m, retira, expiry, null);
    }

    /** {IdClub, IdSocio [, IdPremio]} → {"Pasos":[{Numero, Paso}]}: the prize's steps, else the club's. */
    static Reply canjeInformativo(JsonObject q) {
        JsonObject club = club(s(q, "IdClub")), p = premio(s(q, "IdPremio"));
        if (club == null) return notFound("El club no existe");
        JsonArray steps = p != null && p.has("Pasos") ? p.getAsJsonArray("Pasos") : club.getAsJsonArray("PasosCanjeInformativo");
        JsonArray out = new JsonArray();
        if (steps != null) for (int i = 0; i < steps.size(); i++) out.add(obj("Numero", String.valueOf(i + 1), "Paso", steps.get(i).getAsString()));
        return json(obj("Pasos", out));
    }

    /**
     * {IdSocio, Vigente} → Vigente "1": {"CanjesPendientes":[{CodigoCanje, FechaReserva,
     * FechaVencimiento, Titulo, Puntos}]}; otherwise {"CanjesCerrados":[... + FechaCanjeado,
     * FechaDevolucion]} (an expired booking counts as returned on its expiry date). Newest first.
     */
    static Reply canjes(JsonObject q) {
        boolean pending = same(s(q, "Vigente"), "1") || same(s(q, "Vigente"), "true");
        JsonArray out = new JsonArray();
        List<JsonObject> list = where("canjes", "IdSocio", s(q, "IdSocio"));
        Collections.reverse(list);
        for (JsonObject c : list) {
            boolean done = !same(s(c, "FechaCanjeado", "null"), "null") || !same(s(c, "FechaDevolucion", "null"), "null");
            boolean lapsed = !done && expired(s(c, "FechaVencimiento"));
            if (pending != (!done && !lapsed)) continue;
            JsonObject item = obj("CodigoCanje", s(c, "CodigoCanje"), "FechaReserva", s(c, "FechaReserva"),
                    "FechaVencimiento", s(c, "FechaVencimiento"), "Titulo", s(premio(s(c, "IdPremio")), "Titulo", "null"),
                    "Puntos", s(c, "Puntos", "0"));
            if (!pending) {
                item.addProperty("FechaCanjeado", s(c, "FechaCanjeado", "null"));
                item.addProperty("FechaDevolucion", lapsed ? s(c, "FechaVencimiento") : s(c, "FechaDevolucion", "null"));
            }
            out.add(item);
        }
        return json(obj(pending ? "CanjesPendientes" : "CanjesCerrados", out));
    }

    // ------------------------------------------------------------------------------------------
    // Points, tickets, gift cards, coupons

    /** {IdSocio} → {"Puntos": balance as a string}. */
    static Reply leerPuntos(JsonObject q) {
        if (member(s(q, "IdSocio")) == null) return notFound("El socio no existe");
        return json(obj("Puntos", String.valueOf(points(s(q, "IdSocio")))));
    }

    /** {IdSocio, IdClub} → {"Movimientos":[{IdMovimiento:int, "Fecha de Carga", Carga, Saldo}]}, newest first. */
    static Reply movimientos(JsonObject q) {
        if (member(s(q, "IdSocio")) == null) return notFound("El socio no existe");
        List<JsonObject> out = new ArrayList<>();
        int balance = 0;
        for (JsonObject m : where("movimientos", "IdSocio", s(q, "IdSocio"))) {
            if (same(s(m, "Anulado", "0"), "0")) balance += num(s(m, "Carga"), 0);
            out.add(obj("IdMovimiento", num(s(m, "IdMovimiento"), 0), "Fecha de Carga", s(m, "Fecha"),
                    "Carga", s(m, "Carga"), "Saldo", String.valueOf(balance)));
        }
        Collections.reverse(out);
        return json(obj("Movimientos", toArray(out)));
    }

    /** {IdMovimiento} → {"Ticket":{...}}; Anulado "0" = not cancelled, else the cancellation date. */
    static Reply ticket(JsonObject q) {
        JsonObject m = find("movimientos", "IdMovimiento", s(q, "IdMovimiento"));
        if (m == null) return notFound("El movimiento no existe");
        return json(obj("Ticket", obj("DescripcionSucursal", branchName(s(m, "IdSucursal")), "Usuario", s(m, "Usuario", "null"),
                "Fecha", s(m, "Fecha", "null"), "Hora", s(m, "Hora", "null"), "Movimiento", s(m, "Movimiento", "null"),
                "Ticket", s(m, "Ticket", "null"), "ImporteCompra", s(m, "ImporteCompra", "null"), "PuntosCarga", s(m, "Carga", "null"),
                "Anulado", s(m, "Anulado", "0"), "UsuarioAnula", s(m, "UsuarioAnula", "null"))));
    }

    /** A gift card as the app reads it; estado 0 once it has expired. */
    static JsonObject cardJson(JsonObject g) {
        int state = expired(s(g, "fechaVencimiento")) ? 0 : num(s(g, "estado"), 0);
        return obj("numeroTarjeta", s(g, "numeroTarjeta"), "tercero_nombre", s(g, "tercero_nombre", "null"),
                "tercero_apellido", s(g, "tercero_apellido", "null"), "importeActual", s(g, "importeActual", "0.00"),
                "fechaVencimiento", s(g, "fechaVencimiento", "null"), "estado", state,
                "regalos", g.has("regalos") ? g.get("regalos") : new JsonArray());
    }

    /** {IdSocio} → {"GiftCards":[card]} (each card carries its own tercero_apellido). */
    static Reply giftCardsSocio(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject g : where("giftcards", "IdSocio", s(q, "IdSocio"))) out.add(cardJson(g));
        return json(obj("GiftCards", out));
    }

    /** {nroGiftCard} → the card; a wrong length or an unknown number → {"estado":-1, "mensaje"}. */
    static Reply giftCard(JsonObject q) {
        String number = s(q, "nroGiftCard", "").trim();
        if (number.length() != 16) return json(obj("estado", -1, "mensaje", "El número de GiftCard debe tener 16 caracteres"));
        JsonObject g = find("giftcards", "numeroTarjeta", number);
        if (g == null) return json(obj("estado", -1, "mensaje", "No existe una GiftCard con el número " + number));
        return json(cardJson(g));
    }

    /** GET → {"Cupones":[{pk:int, titulo, descripcion, basesYCondiciones, fechaDesde, fechaHasta}]} valid today. */
    static Reply cupones(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("cupones")) {
            JsonObject c = e.getAsJsonObject();
            LocalDate from = date(s(c, "fechaDesde"));
            if ((from != null && from.isAfter(LocalDate.now())) || expired(s(c, "fechaHasta"))) continue;
            if (!blank(s(q, "IdClub")) && !same(s(q, "IdClub"), s(c, "IdClub"))) continue;
            out.add(obj("pk", num(s(c, "pk"), 0), "titulo", s(c, "titulo"), "descripcion", s(c, "descripcion"),
                    "basesYCondiciones", s(c, "basesYCondiciones"), "fechaDesde", s(c, "fechaDesde"), "fechaHasta", s(c, "fechaHasta")));
        }
        return json(obj("Cupones", out));
    }

    /**
     * {mail1, mail2, fk_cupon} → the new code as plain text; "-1" when the coupon is unknown or not
     * valid today, an address is not an e-mail, or mail1 already downloaded this coupon.
     */
    static Reply descargaCupon(JsonObject q) {
        JsonObject c = find("cupones", "pk", s(q, "fk_cupon"));
        String mail1 = s(q, "mail1", "").trim(), mail2 = s(q, "mail2", "").trim();
        if (c == null || expired(s(c, "fechaHasta")) || !isEmail(mail1) || (!mail2.isEmpty() && !isEmail(mail2))) return text("-1");
        for (JsonObject d : where("descargasCupon", "fk_cupon", s(c, "pk"))) {
            if (mail1.equalsIgnoreCase(s(d, "mail1", ""))) return text("-1");
        }
        String code = code(8);
        arr("descargasCupon").add(obj("fk_cupon", s(c, "pk"), "mail1", mail1, "mail2", mail2, "Codigo", code, "Fecha", today(), "Hora", now()));
        return text(code);
    }

    // ------------------------------------------------------------------------------------------
    // Draws, contest, sessions, services

    /**
     * {IdSocio, IdClub, EsVigente} → {"Sorteos":[{pk_Campania, TituloCampania, FechaSorteo,
     * ArrSorteoNumero: the member's numbers, ArrSorteoPremio: prizes with Ganador}]}; current =
     * draw date today or later.
     */
    static Reply sorteos(JsonObject q) {
        boolean current = same(s(q, "EsVigente"), "1") || same(s(q, "EsVigente"), "true");
        JsonArray out = new JsonArray();
        for (JsonObject d : where("sorteos", "IdClub", s(q, "IdClub"))) {
            LocalDate day = date(s(d, "FechaSorteo"));
            if (current != (day == null || !day.isBefore(LocalDate.now()))) continue;
            JsonArray numbers = new JsonArray();
            JsonArray all = d.getAsJsonArray("Numeros");
            if (all != null) for (JsonElement e : all) {
                JsonObject n = e.getAsJsonObject();
                if (same(s(n, "IdSocio"), s(q, "IdSocio")))
                    numbers.add(obj("NumeroSorteo", s(n, "NumeroSorteo"), "Fecha", s(n, "Fecha", "null"), "Hora", s(n, "Hora", "null")));
            }
            JsonArray prizes = new JsonArray();
            JsonArray list = d.getAsJsonArray("Premios");
            if (list != null) for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                JsonObject winner = member(s(p, "IdSocioGanador"));
                String ganador = current ? "null" : winner != null ? fullName(winner) : s(p, "Ganador", "Sin ganador");
                prizes.add(obj("pk_Premio", num(s(p, "pk_Premio"), 0), "Titulo", s(p, "Titulo"), "Descripcion", s(p, "Descripcion"), "Ganador", ganador));
            }
            out.add(obj("pk_Campania", num(s(d, "pk_Campania"), 0), "TituloCampania", s(d, "TituloCampania"),
                    "FechaSorteo", s(d, "FechaSorteo"), "ArrSorteoNumero", numbers, "ArrSorteoPremio", prizes));
        }
        return json(obj("Sorteos", out));
    }

    /**
     * {fk_club, fk_concurso, nombre, apellido, documento, mail, fijo, movil, fk_localidad} →
     * {"Mensaje", "Estado": 1 entry stored, 0 refused (no contest, missing data, document entered)}.
     */
    static Reply concurso(JsonObject q) {
        JsonObject contest = null;
        for (JsonObject c : where("concursos", "pk_Concurso", s(q, "fk_concurso"))) {
            if (same(s(c, "IdClub"), s(q, "fk_club")) && num(s(c, "Activo"), 0) == 1) contest = c;
        }
        if (contest == null) return json(obj("Mensaje", "No hay un concurso vigente", "Estado", 0));
        String doc = s(q, "documento");
        if (blank(s(q, "nombre")) || blank(s(q, "apellido")) || blank(doc) || !isEmail(s(q, "mail")))
            return json(obj("Mensaje", "Completá nombre, apellido, documento y un e-mail válido", "Estado", 0));
        for (JsonObject e : where("participacionesConcurso", "documento", doc)) {
            if (same(s(e, "fk_concurso"), s(contest, "pk_Concurso")))
                return json(obj("Mensaje", "Ya hay una participación con el documento " + doc.trim(), "Estado", 0));
        }
        JsonObject entry = obj("fk_concurso", s(contest, "pk_Concurso"), "fk_club", s(q, "fk_club"), "Fecha", today());
        for (String key : new String[]{"nombre", "apellido", "documento", "mail", "fijo", "movil", "fk_localidad"})
            entry.addProperty(key, s(q, key, ""));
        arr("participacionesConcurso").add(entry);
        return json(obj("Mensaje", "¡Gracias por participar en " + s(contest, "Titulo") + ", " + s(q, "nombre") + "!", "Estado", 1));
    }

    /** {IdSocio, IdClub} → {"Sesiones":[{obj_sesion, fechaVencimientoFormateada, importe, obj_sesionSocioDetalle}]}. */
    static Reply sesiones(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject p : where("sesiones", "IdSocio", s(q, "IdSocio"))) {
            if (!blank(s(q, "IdClub")) && !same(s(q, "IdClub"), s(p, "IdClub"))) continue;
            int count = num(s(p, "cantidad"), 0);
            JsonArray used = p.has("usadas") ? p.getAsJsonArray("usadas") : new JsonArray();
            JsonArray detail = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject u = i < used.size() ? used.get(i).getAsJsonObject() : null;
                detail.add(obj("numeroSesion", String.valueOf(i + 1), "fechaSesionFormateada", s(u, "fecha", "null"),
                        "desc_fk_usuario", s(u, "usuario", "null"), "desc_fk_sucursal", u == null ? "null" : branchName(s(u, "IdSucursal"))));
            }
            out.add(obj("obj_sesion", obj("pk_Sesion", s(p, "pk_Sesion"), "nombreSesion", s(p, "nombreSesion"), "cantidad", String.valueOf(count)),
                    "fechaVencimientoFormateada", s(p, "fechaVencimiento", "null"), "importe", s(p, "importe", "null"),
                    "obj_sesionSocioDetalle", detail));
        }
        return json(obj("Sesiones", out));
    }

    /** {IdSocio, IdClub} → {"Productos":[{Fecha, Descripcion, Importe, Cantidad, DescripcionSucursal}]}. */
    static Reply productos(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject p : where("productos", "IdSocio", s(q, "IdSocio"))) {
            if (!blank(s(q, "IdClub")) && !same(s(q, "IdClub"), s(p, "IdClub"))) continue;
            out.add(obj("Fecha", s(p, "Fecha"), "Descripcion", s(p, "Descripcion"), "Importe", s(p, "Importe"),
                    "Cantidad", s(p, "Cantidad"), "DescripcionSucursal", branchName(s(p, "IdSucursal"))));
        }
        return json(obj("Productos", out));
    }

    // ------------------------------------------------------------------------------------------
    // Branches, visits, contact, tokens

    /** {IdClub} → {"sucursales":[{pk_Sucursal:int, Latitud, Longitud, App*, DescripcionSucursal, TipoMarcador:int}]}. */
    static Reply sucursales(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonObject b : where("sucursales", "IdClub", s(q, "IdClub"))) {
            out.add(obj("pk_Sucursal", num(s(b, "pk_Sucursal"), 0), "Latitud", dbl(s(b, "Latitud"), 0), "Longitud", dbl(s(b, "Longitud"), 0),
                    "AppHorario", s(b, "AppHorario", "null"), "AppDireccion", s(b, "AppDireccion", "null"),
                    "AppFacebook", s(b, "AppFacebook", "null"), "AppGooglePlus", s(b, "AppGooglePlus", "null"),
                    "AppInstagram", s(b, "AppInstagram", "null"), "DescripcionSucursal", s(b, "DescripcionSucursal", "null"),
                    "AppTelefono1", s(b, "AppTelefono1", "null"), "AppTwitter", s(b, "AppTwitter", "null"),
                    "AppYoutube", s(b, "AppYoutube", "null"), "TipoMarcador", num(s(b, "TipoMarcador"), 0)));
        }
        return json(obj("sucursales", out));
    }

    /** {IdClub, Latitud, Longitud} → {"Sucursales":[...]}: the club's nearest branches, nearest first, with Distancia in km. */
    static Reply cercaMio(JsonObject q) {
        double lat = dbl(s(q, "Latitud"), 0), lon = dbl(s(q, "Longitud"), 0);
        List<JsonObject> branches = where("sucursales", "IdClub", s(q, "IdClub"));
        branches.sort(Comparator.comparingDouble(b -> km(lat, lon, dbl(s(b, "Latitud"), 0), dbl(s(b, "Longitud"), 0))));
        JsonArray out = new JsonArray();
        for (JsonObject b : branches.subList(0, Math.min(NEAR_ME_LIMIT, branches.size()))) {
            double blat = dbl(s(b, "Latitud"), 0), blon = dbl(s(b, "Longitud"), 0);
            out.add(obj("pk_Rubro", num(s(b, "pk_Sucursal"), 0), "pk_Sucursal", num(s(b, "pk_Sucursal"), 0),
                    "NombreSucursal", s(b, "DescripcionSucursal"), "Latitud", blat, "Longitud", blon,
                    "Distancia", Math.round(km(lat, lon, blat, blon) * 100) / 100.0));
        }
        return json(obj("Sucursales", out));
    }

    /** GET (optional ?IdClub=) → [{fk_sucursal:int, DescripcionSucursal, Latitud, Longitud, IdClub}]. */
    static Reply coordenadas(JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("sucursales")) {
            JsonObject b = e.getAsJsonObject();
            if (!blank(s(q, "IdClub")) && !same(s(q, "IdClub"), s(b, "IdClub"))) continue;
            out.add(obj("fk_sucursal", num(s(b, "pk_Sucursal"), 0), "DescripcionSucursal", s(b, "DescripcionSucursal"),
                    "Latitud", dbl(s(b, "Latitud"), 0), "Longitud", dbl(s(b, "Longitud"), 0), "IdClub", s(b, "IdClub")));
        }
        return json(out);
    }

    /**
     * {IdSocio, IdSucursal} → {"estado": 1 recorded, 0 duplicate (same member, branch and day),
     * -1 unknown member or branch; "mensaje"}.
     */
    static Reply registrarVisita(JsonObject q) {
        JsonObject m = member(s(q, "IdSocio")), b = branch(s(q, "IdSucursal"));
        if (m == null || b == null) return json(obj("estado", -1, "mensaje", "El socio o la sucursal no existe"));
        for (JsonObject v : where("visitas", "IdSocio", s(m, "IdSocio"))) {
            if (same(s(v, "IdSucursal"), s(b, "pk_Sucursal")) && same(s(v, "Fecha"), today()))
                return json(obj("estado", 0, "mensaje", DUPLICATE_VISIT));
        }
        arr("visitas").add(obj("IdSocio", s(m, "IdSocio"), "IdSucursal", s(b, "pk_Sucursal"), "Fecha", today(), "Hora", now()));
        return json(obj("estado", 1, "mensaje", "¡Registramos tu visita a " + s(b, "DescripcionSucursal") + "! ¡Gracias por venir!"));
    }

    /** {IdClub, Nombre, Apellido, Documento, Email, Fijo, Movil, Mensaje} → stored; {"Respuesta":{Mensaje, Estado}}. */
    static Reply enviarContacto(JsonObject q) {
        JsonObject club = club(s(q, "IdClub"));
        String answer;
        int state = 0;
        if (club == null) answer = "El club no existe";
        else if (num(s(club, "FormularioContacto"), 0) != 1) answer = "El formulario de contacto no está habilitado";
        else if (blank(s(q, "Nombre")) || blank(s(q, "Apellido")) || blank(s(q, "Mensaje"))) answer = "Completá nombre, apellido y mensaje";
        else {
            JsonObject message = obj("IdClub", s(q, "IdClub"), "Fecha", today(), "Hora", now());
            for (String key : new String[]{"Nombre", "Apellido", "Documento", "Email", "Fijo", "Movil", "Mensaje"})
                message.addProperty(key, s(q, key, ""));
            arr("mensajesContacto").add(message);
            answer = "¡Gracias " + s(q, "Nombre") + "! Recibimos tu mensaje y te responderemos a la brevedad.";
            state = 1;
        }
        return json(obj("Respuesta", obj("Mensaje", answer, "Estado", state)));
    }

    /** {IdClub} → {"estado": 1 when the club takes contact messages, else 0}. */
    static Reply formularioContacto(JsonObject q) {
        return json(obj("estado", num(s(club(s(q, "IdClub")), "FormularioContacto"), 0)));
    }

    /** {Token, IdSocio, Latitud, Longitud, Evento, IdClub, AndroidVer, Modelo} → stored per token, member and event. */
    static Reply token(JsonObject q) {
        if (blank(s(q, "Token"))) return json(obj("estado", 0, "mensaje", "Falta el token"));
        JsonObject stored = null;
        for (JsonObject t : where("tokens", "Token", s(q, "Token"))) {
            if (same(s(t, "IdSocio", ""), s(q, "IdSocio", "")) && same(s(t, "Evento", ""), s(q, "Evento", ""))) stored = t;
        }
        if (stored == null) {
            stored = new JsonObject();
            arr("tokens").add(stored);
        }
        for (String key : new String[]{"Token", "IdSocio", "Latitud", "Longitud", "Evento", "IdClub", "AndroidVer", "Modelo"})
            stored.addProperty(key, s(q, key));
        stored.addProperty("Fecha", today());
        stored.addProperty("Hora", now());
        return json(obj("estado", 1));
    }
}
