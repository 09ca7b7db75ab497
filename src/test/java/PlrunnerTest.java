/*
 * Tests the Jython module plrunner through one shared interpreter that imports it once, after
 * setting the image bundle to target/classes. The pure helpers are checked by evaluating Python
 * expressions. The screen tests start a separate Java process that draws a label and amounts, wait
 * for the module to find the label, then call its region and grab functions and compare the two
 * log files written in the working directory. The monitor test instead runs the compiled module as
 * its own SikuliX process in a temporary folder and polls its logs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledOnOs;
import org.junit.jupiter.api.io.TempDir;
import org.python.util.PythonInterpreter;

/**
 * Loads the compiled script as a calling script does, with the bundle path that SikuliX's runner
 * sets. The screen tests show stubs/ProfitLossDisplay.java on the display that the build runs under.
 */
class PlrunnerTest {

   /**
    * Child JVMs use the same runtime as the tests, so neither the display source file nor the
    * SikuliX runner needs java on PATH.
    */
   static final String JAVA = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
   static PythonInterpreter python;
   Process display;

   @BeforeAll
   static void importModule() {
      python = new PythonInterpreter();
      python.exec("import org.sikuli.script.SikulixForJython");
      python.exec("from org.sikuli.script import ImagePath");
      python.set("bundle", new File("target/classes").getAbsolutePath());
      python.exec("ImagePath.setBundlePath(bundle)");
      python.exec("import plrunner");
   }

   @AfterEach
   void closeDisplay() throws Exception {
      if (display != null) {
         display.destroy();
         // Waiting after destroy makes the old window go away before the next display starts, so
         // its text can't be read again.
         display.waitFor();
         display = null;
      }
   }

   void show(String... texts) throws Exception {
      // Any display already shown is replaced, so each call sets one whole screen state.
      closeDisplay();
      List<String> command = new ArrayList<>(Arrays.asList(JAVA, "stubs/ProfitLossDisplay.java"));
      command.addAll(Arrays.asList(texts));
      display = new ProcessBuilder(command).inheritIO().start();
      // This blocks for up to 30 seconds until the 'profitx' image is on screen, so reads don't
      // run against a window that isn't there yet.
      python.exec("plrunner.wait(plrunner.actionPath['profitx']['path'], 30)");
   }

   static String eval(String expression) {
      return python.eval(expression).toString();
   }

   static String read(Path file) throws Exception {
      // A missing log reads as an empty string, so the assertions fail on a comparison rather than
      // throwing.
      return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
   }

   static void assertLogs(Path folder, String profit, String loss) throws Exception {
      assertEquals(profit + "\n", read(folder.resolve("profitresult.log")));
      assertEquals(loss + "\n", read(folder.resolve("lossresult.log")));
   }

   static void grab(String call) throws Exception {
      // Stale logs are deleted first, so a file only matches if this call wrote it.
      Files.deleteIfExists(Paths.get("profitresult.log"));
      Files.deleteIfExists(Paths.get("lossresult.log"));
      python.exec(call);
   }

   @Test
   void convertToIntegerReadsAccountingAmounts() {
      // Parentheses make the amount negative, commas are dropped and decimals are cut off, so
      // "(1,234.56)" gives -1234 and "12.99" gives 12.
      assertEquals("-1234", eval("plrunner.convert_to_integer('(1,234.56)')"));
      assertEquals("1234567", eval("plrunner.convert_to_integer('1,234,567')"));
      assertEquals("12", eval("plrunner.convert_to_integer('12.99')"));
      for (String text : new String[] {"", ".5", "n/a"}) {
         assertEquals("None", eval("plrunner.convert_to_integer('" + text + "')"), text);
      }
   }

   @Test
   void writeToFileReplacesTheFileAndSwallowsOpenErrors(@TempDir Path folder) throws Exception {
      Path log = folder.resolve("result.log");
      // The old text is longer than "42", so reading back exactly "42\n" shows the file was
      // truncated.
      Files.write(log, "an older and longer value\n".getBytes(StandardCharsets.UTF_8));
      python.set("path", log.toString());
      python.exec("plrunner.write_to_file('42', path)");
      assertEquals("42\n", read(log));
      python.set("path", folder.resolve("missing").resolve("result.log").toString());
      // Opening a file inside a folder that doesn't exist fails, and the call returns None instead
      // of raising.
      assertEquals("None", eval("plrunner.write_to_file('42', path)"));
   }

   static Process startMonitor(Path work, String path) throws Exception {
      ProcessBuilder builder = new ProcessBuilder(JAVA, "-Dsikuli.API_should_run", "-classpath", System.getProperty("java.class.path"),
            "org.sikuli.script.support.SikulixAPI", "-r", new File("target/classes/plrunner$py.class").getAbsolutePath())
            .directory(work.toFile()).redirectErrorStream(true).redirectOutput(work.resolve("monitor.out").toFile());
      // PATH is replaced outright, so passing an empty string hides every tool from the monitor.
      builder.environment().put("PATH", path);
      return builder.start();
   }

   static void awaitLogs(Path work, Process monitor, String profit, String loss) throws Exception {
      try {
         // The loop polls every 200 ms for up to 60 seconds and stops early when both logs match
         // or the monitor exits.
         long deadline = System.currentTimeMillis() + 60000;
         while (!(read(work.resolve("profitresult.log")).equals(profit + "\n") && read(work.resolve("lossresult.log")).equals(loss + "\n"))
               && monitor.isAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
         }
         assertLogs(work, profit, loss);
         // The monitor must still be running after it writes a reading.
         assertTrue(monitor.isAlive());
      } finally {
         monitor.destroy();
         monitor.waitFor();
      }
   }

   @Test
   @EnabledOnOs(architectures = "amd64")
   void theMonitorWaitsForTheLabelThenLogsBothAmounts(@TempDir Path work) throws Exception {
      Files.createDirectories(work.resolve("Images/Profit"));
      // The monitor's working folder is work, so the relative image path has to exist there.
      Files.copy(Paths.get("Images/Profit/plday.png"), work.resolve("Images/Profit/plday.png"));
      Process monitor = startMonitor(work, System.getenv("PATH"));
      // Used as a pause of up to 8 seconds for startup; it returns early only if the process
      // exits.
      monitor.waitFor(8, TimeUnit.SECONDS);
      show("(1,234.56)", "2,345.10");
      // The loss is drawn on the upper row and the profit on the label's row.
      awaitLogs(work, monitor, "2345", "-1234");
      // With no tesseract on the path, each grab reads nothing: both logs hold 0 and the monitor goes on.
      awaitLogs(work, startMonitor(work, ""), "0", "0");
   }

   @Test
   @EnabledOnOs(architectures = "amd64")
   void setRegionGrowsTheMatchAndKeepsTheRegionWhenTheLabelIsAway() throws Exception {
      // The region is cleared first because earlier tests may have set it. With no label on
      // screen, setRegion leaves it None.
      python.exec("plrunner.actionPath['profitx']['region'] = None");
      python.exec("plrunner.setRegion('profitx')");
      assertEquals("None", eval("plrunner.actionPath['profitx']['region']"));
      show("2,345.10");
      python.exec("plrunner.setRegion('profitx')");
      python.exec("r = plrunner.actionPath['profitx']['region']");
      // The label is drawn at 100,100 on the screen, so the region starts 10 pixels above and to
      // the left of it.
      assertEquals("90 90 60 34", eval("'%d %d %d %d' % (r.x, r.y, r.w, r.h)"));
   }

   @Test
   @EnabledOnOs(architectures = "amd64")
   void oneReadingWritesBothLogs() throws Exception {
      show("(1,234.56)", "2,345.10");
      python.exec("plrunner.setRegion('profitx')");
      grab("plrunner.scanProfitLoss()");
      assertLogs(Paths.get(""), "2345", "-1234");
      // With one text only, that text is on the profit row, so profit is -750 and loss is 0.
      show("(750.25)");
      grab("plrunner.profitLossTakingGrab(plrunner.actionPath['profitx']['region'])");
      assertLogs(Paths.get(""), "-750", "0");
      show("(1,234.56)", "0.00");
      grab("plrunner.scanProfitLoss()");
      assertLogs(Paths.get(""), "0", "-1234");
      // With nothing drawn, both logs hold 0.
      show();
      grab("plrunner.scanProfitLoss()");
      assertLogs(Paths.get(""), "0", "0");
      // Text that cannot be converted is logged as 0, the same as an empty read.
      show("n/a");
      grab("plrunner.profitLossTakingGrab(plrunner.actionPath['profitx']['region'])");
      assertLogs(Paths.get(""), "0", "0");
   }
}
