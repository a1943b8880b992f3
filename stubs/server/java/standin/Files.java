/**
 * Stand-in backend (see StandInServer): the GET side, i.e. the files whose URLs the API hands out:
 * uploads, seed images, agreement pages, waybill contract PDFs and the update package.
 */
package standin;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Files {
    private Files() {
    }

    static boolean serve(HttpExchange ex, String path) throws Exception {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] out = null;
        String type = null;
        synchronized (Store.class) {
            if (path.startsWith("upload/")) {
                StandInServer.Upload u = Store.uploads.get(name);
                if (u != null) { out = u.data; type = u.type; }
            } else if (path.startsWith("img/") && name.endsWith(".png")) {
                out = png(name);
                type = "image/png";
            } else if (path.startsWith("doc/") && name.endsWith(".html")) {
                JsonArray doc = Store.data.getAsJsonObject("docs").getAsJsonArray(name.substring(0, name.length() - 5));
                if (doc != null) {
                    String t = doc.get(0).getAsString();
                    out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t
                            + "</h3><p>" + doc.get(1).getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                }
            } else if (path.startsWith("contract/") && name.endsWith(".pdf")) {
                List<String> lines = CargoApi.contractLines(name.substring(0, name.length() - 4));
                if (lines != null) { out = pdf(lines); type = "application/pdf"; }
            } else if (path.startsWith("download/") && name.endsWith(".apk")) {
                out = apk();
                type = "application/vnd.android.package-archive";
            }
        }
        if (out == null) return false;
        StandInServer.send(ex, 200, type, out);
        return true;
    }

    /** A small picture, its colour taken from the name. */
    private static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x3F51B5 ^ (name.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 120, 80);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** One-page PDF with the lines in the standard Chinese font STSong-Light (UCS-2 text). */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL\n");
        for (String l : lines) {
            text.append('<');
            for (char c : l.toCharArray()) text.append(String.format("%04X", (int) c));
            text.append("> Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The update package named by app.AppPath: a zip carrying the release notes. */
    private static byte[] apk() throws Exception {
        // Unlike a real Android package, this zip holds no manifest or compiled code, only
        // assets/release.txt with the app settings as JSON, so an Android installer will not
        // install it.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bo)) {
            zip.putNextEntry(new ZipEntry("assets/release.txt"));
            zip.write((Store.data.getAsJsonObject("app").toString()).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bo.toByteArray();
    }
}
